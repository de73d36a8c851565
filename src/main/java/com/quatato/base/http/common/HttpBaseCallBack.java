/*
 * Sits between the HTTP library's string callback and the app code. onSuccess parses the body once
 * and routes it by code, and onError routes transport failures; both failure paths end in
 * onErrorCallBack. Subclasses implement onSuccessCallBack and may override onErrorCallBack,
 * onSuccessUpdateImage or the data key. A code not handled here goes through HttpStatusNotify
 * before reaching the subclass.
 */
package com.quatato.base.http.common;

import android.content.Context;

import com.cydenex.c.ContextHolder;
import com.cydenex.logger.Logger;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.quatato.base.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.sql.SQLException;

/**
 * Parses the response envelope {"code":int,"msg":text,"message":text,"data":payload}.
 * Code 200 hands the envelope to onSuccessCallBack; 300 with an array in data goes to onSuccessUpdateImage; any other
 * code is first offered to the registered HttpStatusView (401 token invalid, 403 frozen) and, when none takes it,
 * ends in onErrorCallBack(message). Written in Java so subclasses may override onErrorCallBack with String or String?.
 */
public abstract class HttpBaseCallBack extends StringCallback {

    /** Success. */
    public static final int CODE_SUCCESS = 200;
    /** Some uploaded photos were rejected by the automatic check; data is the array of rejected items. */
    public static final int CODE_IMAGE_AUDIT = 300;
    /** Token missing, invalid, expired or replaced by a newer login. */
    public static final int CODE_TOKEN_INVALID = 401;
    /** Account or device frozen. */
    public static final int CODE_FROZEN = 403;

    /**
     * Anonymous subclasses have an empty simple name, hence the fallback.
     */
    protected String TAG = getClass().getSimpleName().isEmpty() ? "HttpBaseCallBack" : getClass().getSimpleName();

    /** Envelope key of the payload. */
    protected String data = "data";

    /**
     * Receives the whole envelope; any exception it throws is caught in onSuccess and reported
     * through onErrorCallBack.
     */
    public abstract void onSuccessCallBack(JSONObject dataJson) throws JSONException, SQLException;

    public void onErrorCallBack(String error) {
        Logger.d(TAG, "onErrorCallBack:" + error);
    }

    /** Code 300: the rejected items of a photo upload. */
    public void onSuccessUpdateImage(int code, JSONArray data) {
        Logger.d(TAG, "onSuccessUpdateImage code:" + code + " data:" + data);
    }

    @Override
    public void onSuccess(Response<String> response) {
        String body = response == null ? null : response.body();
        JSONObject json;
        try {
            // A null body is parsed as an empty string, which fails and takes the error path.
            json = new JSONObject(body == null ? "" : body);
        } catch (JSONException e) {
            Logger.e(TAG, "not an envelope: " + body);
            onErrorCallBack(errorText(e));
            return;
        }
        // A missing or non-numeric code reads as -1 and falls through to the status handlers.
        int code = json.optInt("code", -1);
        String message = readMessage(json);
        if (code == CODE_SUCCESS) {
            try {
                onSuccessCallBack(json);
            } catch (Exception e) {
                Logger.e(TAG, "onSuccessCallBack failed: " + e);
                // The exception message may be null, so onErrorCallBack can receive null.
                onErrorCallBack(e.getMessage());
            }
            return;
        }
        if (code == CODE_IMAGE_AUDIT) {
            // A 300 without an array under the data key is treated like any other failing code.
            JSONArray array = json.optJSONArray(data);
            if (array != null) {
                onSuccessUpdateImage(code, array);
                return;
            }
        }
        if (!HttpStatusNotify.INSTANCE.onHttpStatusCallBack(this, code, message)) {
            onErrorCallBack(message);
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        onErrorCallBack(errorText(response == null ? null : response.getException()));
    }

    private static String readMessage(JSONObject json) {
        // "msg" wins over "message"; a key holding JSON null is skipped, and if neither is usable
        // the message is empty.
        for (String key : new String[]{"msg", "message"}) {
            if (json.has(key) && !json.isNull(key)) {
                return json.optString(key);
            }
        }
        return "";
    }

    private String errorText(Throwable e) {
        Logger.e(TAG, "request failed: " + e);
        Context context = ContextHolder.INSTANCE.getContext();
        // With an app context the user sees the generic request_error text; the exception message
        // is used only when there is none.
        if (context != null) {
            return context.getString(R.string.request_error);
        }
        return e == null || e.getMessage() == null ? "" : e.getMessage();
    }
}

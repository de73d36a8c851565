/*
 * Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth; not served on Maven Central, and it needs the
 * carrier gateway and Aliyun's cloud). A plain stand-in written from the callers: the login helper. One-click login can't be used here (no carrier gateway):
 * the environment check and the token request answer onTokenFailed with CODE_ENV_UNAVAILABLE on the main thread, so
 * the app's own way on to the SMS login runs. The page settings are kept.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    /** The carrier gateway can't be reached, so one-click login can't be used. */
    public static final String CODE_ENV_UNAVAILABLE = "600007";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int type) {
        answerUnavailable();
    }

    public void getLoginToken(Context context, int timeoutMs) {
        answerUnavailable();
    }

    /**
     * This and quitLoginPage do nothing, since no login page is ever opened here; the SDK hides
     * its loading view and closes its login page.
     */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    private void answerUnavailable() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_ENV_UNAVAILABLE);
        ret.setMsg("One-click login is not available on this device");
        String json = ret.toJsonString();
        handler.post(() -> {
            if (listener != null) listener.onTokenFailed(json);
        });
    }
}

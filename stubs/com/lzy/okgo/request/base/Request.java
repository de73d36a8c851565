/* Stand-in for OkGo 3.x (com.lzy.okgo; not served on Maven Central): only the members the app calls, doing real HTTP through OkHttp. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) {
            this.headers.putAll(headers.headersMap);
        }
        return (R) this;
    }

    /** A null key or value is dropped, as no text can be sent for it. */
    public R params(String key, String value, boolean... isReplace) {
        // isReplace is ignored, so a key keeps only its last value; OkGo keeps every value under
        // the key when isReplace is false.
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    /** The method and body of the OkHttp request (params not yet placed elsewhere go into the query). */
    protected abstract okhttp3.Request.Builder generateRequest(okhttp3.Request.Builder builder);

    protected HttpUrl urlWithParams(Map<String, String> query) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return b.build();
    }

    public void execute(final Callback<T> callback) {
        final Call call;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            call = OkGo.getInstance().newCall(generateRequest(builder).build());
        } catch (final RuntimeException e) {
            MAIN.post(() -> {
                callback.onStart(this);
                callback.onError(new Response<>(null, -1, e));
                callback.onFinish();
            });
            return;
        }
        MAIN.post(() -> {
            if (call.isCanceled()) {
                OkGo.getInstance().finishCall(call);
                return;
            }
            callback.onStart(this);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(call, callback, null, -1, e);
                }

                @Override
                public void onResponse(Call c, okhttp3.Response response) {
                    int code = response.code();
                    try {
                        // Every non-2xx code goes to onError here without convertResponse, whereas
                        // OkGo sends only 404 and 5xx to onError and converts other codes for
                        // onSuccess.
                        if (!response.isSuccessful()) {
                            deliver(call, callback, null, code, new IOException("HTTP " + code));
                            return;
                        }
                        T body = callback.convertResponse(response);
                        deliver(call, callback, body, code, null);
                    } catch (Throwable t) {
                        deliver(call, callback, null, code, t);
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }

    private void deliver(final Call call, final Callback<T> callback, final T body, final int code, final Throwable error) {
        MAIN.post(() -> {
            OkGo.getInstance().finishCall(call);
            if (call.isCanceled()) {
                return;
            }
            Response<T> response = new Response<>(body, code, error);
            if (error == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}

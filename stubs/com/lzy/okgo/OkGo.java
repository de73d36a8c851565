/* Stand-in for OkGo 3.x (com.lzy.okgo; not served on Maven Central): only the members the app calls, doing real HTTP through OkHttp. */
package com.lzy.okgo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /** Calls made and not yet finished, so cancelTag also finds those not handed to the dispatcher yet. */
    private final List<Call> activeCalls = new ArrayList<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    /** Cancels every unfinished request carrying this tag; their callbacks are not called. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        synchronized (activeCalls) {
            for (Call call : activeCalls) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Call newCall(okhttp3.Request request) {
        Call call = client.newCall(request);
        synchronized (activeCalls) {
            activeCalls.add(call);
        }
        return call;
    }

    public void finishCall(Call call) {
        synchronized (activeCalls) {
            activeCalls.remove(call);
        }
    }
}

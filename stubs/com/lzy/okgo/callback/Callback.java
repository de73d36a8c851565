/* Stand-in for OkGo 3.x (com.lzy.okgo; not served on Maven Central): only the members the app calls, doing real HTTP through OkHttp. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Called on the main thread in this order: onStart, then onSuccess or onError, then onFinish.
 * convertResponse runs on the network thread.
 */
public interface Callback<T> {

    /**
     * OkGo's Callback also declares onCacheSuccess and uploadProgress; this stub has neither.
     */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}

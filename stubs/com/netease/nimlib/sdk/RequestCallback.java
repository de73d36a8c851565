// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): result callback of an asynchronous call, called on the main thread.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}

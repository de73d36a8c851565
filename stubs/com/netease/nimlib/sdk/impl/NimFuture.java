// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): a finished call whose result reaches the callback on the main thread.
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public class NimFuture<T> implements AbortableFuture<T> {
    private final T result;
    private final int failCode;
    private final Throwable exception;

    private NimFuture(T result, int failCode, Throwable exception) {
        this.result = result;
        this.failCode = failCode;
        this.exception = exception;
    }

    public static <T> NimFuture<T> success(T result) {
        return new NimFuture<>(result, 0, null);
    }

    public static <T> NimFuture<T> failed(int code) {
        return new NimFuture<>(null, code, null);
    }

    public static <T> NimFuture<T> exception(Throwable e) {
        return new NimFuture<>(null, 0, e);
    }

    public boolean isSuccess() {
        return failCode == 0 && exception == null;
    }

    public int getFailCode() {
        return failCode;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        Cloud.post(() -> {
            if (exception != null) {
                callback.onException(exception);
            } else if (failCode != 0) {
                callback.onFailed(failCode);
            } else {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * abort always returns false and stops nothing in this stub, whereas the SDK's AbortableFuture
     * aborts a request still running, such as a file transfer.
     */
    @Override
    public boolean abort() {
        return false;
    }
}

// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): handle of an asynchronous call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}

// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): handle of an asynchronous call that can be aborted.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}

// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): observer of SDK events, called on the main thread.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}

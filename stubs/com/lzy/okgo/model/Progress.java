/* Stand-in for OkGo 3.x (com.lzy.okgo; not served on Maven Central): only the members the app calls, doing real HTTP through OkHttp. */
package com.lzy.okgo.model;

public class Progress {

    public long currentSize;

    public long totalSize;
}

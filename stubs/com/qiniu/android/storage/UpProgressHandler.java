/* Stand-in for the Qiniu Android upload SDK 8.x (com.qiniu.android; the matching version is not served on Maven Central): only the members the app calls. */
package com.qiniu.android.storage;

public interface UpProgressHandler {

    void progress(String key, double percent);
}

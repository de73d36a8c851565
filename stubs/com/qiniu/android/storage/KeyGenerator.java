/* Stand-in for the Qiniu Android upload SDK 8.x (com.qiniu.android; the matching version is not served on Maven Central): only the members the app calls. */
package com.qiniu.android.storage;

import java.io.File;

public interface KeyGenerator {

    String gen(String key, File file);

    String gen(String key, String file);
}

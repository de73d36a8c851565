/* Stand-in for the Qiniu Android upload SDK 8.x (com.qiniu.android; the matching version is not served on Maven Central): only the members the app calls. */
package com.qiniu.android.storage;

import java.io.File;
import java.io.IOException;

public final class FileRecorder implements Recorder {

    private final String directory;

    /**
     * Only makes sure the directory exists; unlike the SDK's FileRecorder, it stores no upload
     * records there.
     */
    public FileRecorder(String directory) throws IOException {
        this.directory = directory;
        File dir = new File(directory);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("mkdir failed: " + directory);
        }
        if (!dir.isDirectory()) {
            throw new IOException("does not mkdir: " + directory);
        }
    }
}

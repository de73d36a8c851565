// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): audio file attachment; duration in ms.
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
    private final long duration;

    public AudioAttachment(String path, long duration) {
        super(path, null);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}

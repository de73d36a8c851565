// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): video file attachment; duration in ms.
package com.netease.nimlib.sdk.msg.attachment;

public class VideoAttachment extends FileAttachment {
    private final int width;
    private final int height;
    private final long duration;

    public VideoAttachment(String path, String displayName, long duration, int width, int height) {
        super(path, displayName);
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }
}

// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): attachment with a file: local path and uploaded url.
package com.netease.nimlib.sdk.msg.attachment;

public class FileAttachment implements MsgAttachment, Cloneable {
    private String path;
    private String url;
    private String displayName;

    public FileAttachment(String path, String displayName) {
        this.path = path;
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Same attachment as seen by a receiver: the url, no local path. */
    public FileAttachment copyForReceiver() {
        try {
            FileAttachment copy = (FileAttachment) clone();
            copy.path = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/*
 * Mutable holder with no logic except isUpdateSuc, so whichever code holds an instance may change
 * any field during the upload.
 */
package com.quatato.base.http.upload;

import java.io.Serializable;

/**
 * One file of an upload batch: the local side (local, type, width, height, duration, progress, updateStatus) and
 * what /other/uploadToken returns for it (fileKey, token, path).
 */
public class UpdateBean implements Serializable {

    public String local;
    /** 1 image, 2 video, 3 audio or face/team icon. */
    public int type;
    public int width;
    public int height;
    public long duration;
    public String fileKey;
    public String token;
    public String path;
    /** 0..1 */
    public double progress;
    /** 0 pending, 1 success, 2 failure. */
    public int updateStatus;

    public boolean isUpdateSuc() {
        // Status 1 alone isn't enough: updateStatus 1 with a null or empty fileKey still gives
        // false.
        return updateStatus == 1 && fileKey != null && !fileKey.isEmpty();
    }
}

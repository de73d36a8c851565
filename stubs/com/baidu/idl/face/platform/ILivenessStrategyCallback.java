/*
 * Stand-in for the Baidu face-liveness SDK (com.baidu.idl.face.platform; not served on Maven Central, and the real one
 * needs native libraries, a licence file and its cloud). A plain stand-in written from the callers: the answer of the liveness check to each frame.
 */
package com.baidu.idl.face.platform;

import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public interface ILivenessStrategyCallback {
    void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                              HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount);
}

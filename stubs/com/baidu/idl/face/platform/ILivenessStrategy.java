/*
 * Stand-in for the Baidu face-liveness SDK (com.baidu.idl.face.platform; not served on Maven Central, and the real one
 * needs native libraries, a licence file and its cloud). A plain stand-in written from the callers: the liveness check fed with preview frames.
 */
package com.baidu.idl.face.platform;

import android.graphics.Rect;

import java.util.List;

public interface ILivenessStrategy {
    void setPreviewDegree(int degree);

    void setLivenessStrategySoundEnable(boolean enable);

    void setLivenessStrategyConfig(List<LivenessTypeEnum> types, Rect previewRect, Rect detectRect);

    void livenessStrategy(byte[] imageData);

    void reset();
}

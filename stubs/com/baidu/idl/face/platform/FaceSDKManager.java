/*
 * Stand-in for the Baidu face-liveness SDK (com.baidu.idl.face.platform; not served on Maven Central, and the real one
 * needs native libraries, a licence file and its cloud). A plain stand-in written from the callers: the SDK entry. Start-up answers initSuccess on the main thread. The liveness
 * check answers every frame with DetectRemindCodeNoFaceDetected (no live face seen), unless a test's own call to
 * passLivenessForTest(jpeg) makes it answer OK, with that image as the best image.
 */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;
import java.util.List;

public final class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private static byte[] passImage;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: a non-null JPEG makes the next checks pass with it; null goes back to "no live face". */
    public static void passLivenessForTest(byte[] jpeg) {
        passImage = jpeg;
    }

    /**
     * The licence id and file are ignored and initialized is set at once, so start-up always
     * succeeds, where the real SDK checks its licence.
     */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        initialized = true;
        handler.post(() -> {
            if (callback != null) callback.initSuccess();
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public ILivenessStrategy getLivenessStrategyModule(ILivenessStrategyCallback callback) {
        return new Strategy(callback);
    }

    private static final class Strategy implements ILivenessStrategy {
        private final ILivenessStrategyCallback callback;
        private int count;

        Strategy(ILivenessStrategyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setPreviewDegree(int degree) {
        }

        @Override
        public void setLivenessStrategySoundEnable(boolean enable) {
        }

        @Override
        public void setLivenessStrategyConfig(List<LivenessTypeEnum> types, Rect previewRect, Rect detectRect) {
        }

        /**
         * imageData is never read, and the degree, sound and config calls above are ignored; only
         * passImage decides the answer, whereas the real check examines each frame.
         */
        @Override
        public void livenessStrategy(byte[] imageData) {
            if (callback == null) return;
            byte[] image = passImage;
            if (image == null) {
                callback.onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeNoFaceDetected, "No face detected",
                        null, null, count);
                return;
            }
            count++;
            HashMap<String, ImageInfo> images = new HashMap<>();
            images.put("bestImage0", new ImageInfo(Base64.encodeToString(image, Base64.NO_WRAP)));
            callback.onLivenessCompletion(FaceStatusNewEnum.OK, "OK", images, images, count);
        }

        @Override
        public void reset() {
            count = 0;
        }
    }
}

/*
 * Stand-in for the Baidu face-liveness SDK (com.baidu.idl.face.platform; not served on Maven Central, and the real one
 * needs native libraries, a licence file and its cloud). A plain stand-in written from the callers: the liveness settings (kept).
 */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaceConfig {
    private boolean sound = true;
    private long timeDetectModule = 15000L;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>(Arrays.asList(LivenessTypeEnum.Eye));

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    /** How long, in ms, a check may run before it ends without a live face. */
    public long getTimeDetectModule() {
        return timeDetectModule;
    }

    public void setTimeDetectModule(long timeDetectModule) {
        this.timeDetectModule = timeDetectModule;
    }

    public List<LivenessTypeEnum> getLivenessTypeList() {
        return livenessTypeList;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        this.livenessTypeList = livenessTypeList;
    }
}

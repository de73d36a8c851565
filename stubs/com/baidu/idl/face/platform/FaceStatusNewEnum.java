/*
 * Stand-in for the Baidu face-liveness SDK (com.baidu.idl.face.platform; not served on Maven Central, and the real one
 * needs native libraries, a licence file and its cloud). A plain stand-in written from the callers: the states a liveness check reports.
 */
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeNoFaceDetected, DetectRemindCodeTimeout
}

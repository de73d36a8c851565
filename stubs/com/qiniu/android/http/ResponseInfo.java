/* Stand-in for the Qiniu Android upload SDK 8.x (com.qiniu.android; the matching version is not served on Maven Central): only the members the app calls. */
package com.qiniu.android.http;

public final class ResponseInfo {

    /** Status of a request the user cancelled. */
    public static final int Cancelled = -2;
    /** Status of a request that never got an HTTP answer. */
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isCancelled() {
        return statusCode == Cancelled;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}

/*
 * Stand-in for AdaPay (com.chinapnr.android.adapay; not served on Maven Central, and payments go through its cloud
 * and payment apps). A plain billing stand-in written from the callers: the result of a payment.
 */
package com.chinapnr.android.adapay.bean;

public class PayResult {
    private final String resultCode;
    private final String resultMsg;

    public PayResult(String resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}

/*
 * Stand-in for AdaPay (com.chinapnr.android.adapay; not served on Maven Central, and payments go through its cloud
 * and payment apps). A plain billing stand-in written from the callers: the result codes of a payment.
 */
package com.chinapnr.android.adapay.bean;

public final class ResponseCode {
    public static final String SUCCESS = "succeeded";
    public static final String PENDING = "pending";
    public static final String FAILED = "failed";

    private ResponseCode() {
    }
}

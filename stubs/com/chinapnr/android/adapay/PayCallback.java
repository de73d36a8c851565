/*
 * Stand-in for AdaPay (com.chinapnr.android.adapay; not served on Maven Central, and payments go through its cloud
 * and payment apps). A plain billing stand-in written from the callers: the answer to a payment.
 */
package com.chinapnr.android.adapay;

import com.chinapnr.android.adapay.bean.PayResult;

public interface PayCallback {
    void onPayResult(PayResult result);
}

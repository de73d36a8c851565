/*
 * Stand-in for SandPay (com.pay.paytypelibrary; not served on Maven Central, and payments go through its cloud and
 * payment apps). A plain billing stand-in written from the caller: the cashier opens nothing and the order stays
 * unpaid; only a test's own call to setPaidForTest(true) marks the last order paid.
 */
package com.pay.paytypelibrary;

import android.content.Context;

public final class PayUtil {
    private static String lastOrder;
    private static boolean paidForTest;

    private PayUtil() {
    }

    public static void CashierPay(Context context, String orderJson) {
        lastOrder = orderJson;
    }

    public static String getLastOrder() {
        return lastOrder;
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static boolean isLastOrderPaid() {
        return lastOrder != null && paidForTest;
    }
}

/*
 * Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth; not served on Maven Central, and it needs the
 * carrier gateway and Aliyun's cloud). A plain stand-in written from the callers: a click on a custom view of the login page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}

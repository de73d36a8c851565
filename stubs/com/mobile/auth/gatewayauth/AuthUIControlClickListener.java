/*
 * Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth; not served on Maven Central, and it needs the
 * carrier gateway and Aliyun's cloud). A plain stand-in written from the callers: clicks on the login page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}

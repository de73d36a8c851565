// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): FCM payload access (plain stand-in: no FCM here).
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public interface MixPushService {
    boolean isFCMIntent(Intent intent);

    String parseFCMPayload(Intent intent);
}

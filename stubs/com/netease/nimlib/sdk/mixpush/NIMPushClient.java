// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): vendor push registration (plain stand-in: keeps the handler).
package com.netease.nimlib.sdk.mixpush;

public final class NIMPushClient {
    private static MixPushMessageHandler handler;

    private NIMPushClient() {
    }

    public static void registerMixPushMessageHandler(MixPushMessageHandler h) {
        // The handler is stored but never called in this stub, unlike the NIM SDK, which calls it
        // when a vendor push notification is clicked.
        handler = h;
    }
}

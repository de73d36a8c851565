// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): status bar notification folding.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}

// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): a user profile.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;
import java.util.Map;

public interface NimUserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();

    Map<String, Object> getExtensionMap();
}

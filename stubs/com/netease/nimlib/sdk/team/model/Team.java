// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): a team.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getAnnouncement();

    String getCreator();

    int getMemberCount();
}

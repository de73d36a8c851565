// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): a team member.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    boolean isInTeam();
}

// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): a member of a team in the in-memory cloud.
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamMemberImpl implements TeamMember {
    final String tid;
    final String account;
    boolean inTeam = true;

    TeamMemberImpl(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    @Override public String getTid() { return tid; }
    @Override public String getAccount() { return account; }
    @Override public boolean isInTeam() { return inTeam; }
}

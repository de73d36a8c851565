// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): a team kept by the in-memory cloud.
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TeamImpl implements Team {
    final String id;
    final String creator;
    /** Every field set at creation or by updateTeam (Name, ICON, Announcement, InviteMode, ...). */
    final Map<TeamFieldEnum, Serializable> fields = new EnumMap<>(TeamFieldEnum.class);
    /** account -> member, in joining order; members who left stay with inTeam false. */
    final transient Map<String, TeamMemberImpl> members = new LinkedHashMap<>();

    TeamImpl(String id, String creator) {
        this.id = id;
        this.creator = creator;
    }

    private String text(TeamFieldEnum f) {
        Serializable v = fields.get(f);
        return v == null ? null : v.toString();
    }

    @Override public String getId() { return id; }
    @Override public String getName() { return text(TeamFieldEnum.Name); }
    @Override public String getIcon() { return text(TeamFieldEnum.ICON); }
    @Override public String getAnnouncement() { return text(TeamFieldEnum.Announcement); }
    @Override public String getCreator() { return creator; }

    @Override
    public int getMemberCount() {
        int n = 0;
        for (TeamMemberImpl m : members.values()) {
            if (m.inTeam) n++;
        }
        return n;
    }

    boolean isMember(String account) {
        TeamMemberImpl m = members.get(account);
        return m != null && m.inTeam;
    }
}

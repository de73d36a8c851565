// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): the server API of the in-memory IM
// cloud, i.e. what the NetEase server API would do for the backend. The backend stand-in (same JVM) registers accounts and
// creates friendships and teams here; a test may use it to play another account.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.impl.Cloud;
import com.netease.nimlib.sdk.impl.MessageImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImCloud {
    private static final ImCloud INSTANCE = new ImCloud();

    private ImCloud() {
    }

    public static ImCloud get() {
        return INSTANCE;
    }

    /**
     * Creates the account (accid is stored lower-case) or updates it: a null token keeps the old one, null profile values
     * keep the old ones. The extension should hold "userId" -> the backend's user id (Long or Integer).
     */
    public void registerAccount(String accid, String token, String name, String avatar, Map<String, Object> extension) {
        Cloud.get().serverRegister(accid, token, name, avatar, extension);
    }

    /** Updates name, avatar and extension of a registered account (null keeps a value). */
    public void updateUserInfo(String accid, String name, String avatar, Map<String, Object> extension) {
        Cloud.get().serverUpdateUser(accid, name, avatar, extension);
    }

    /** Makes a and b friends of each other. */
    public void addFriend(String a, String b) {
        Cloud.get().serverAddFriend(a, b);
    }

    /** Ends the friendship of a and b on both sides (nothing happens when there is none). */
    public void deleteFriend(String a, String b) {
        Cloud.get().serverDeleteFriend(a, b);
    }

    /** Creates an advanced team owned by owner with members (unknown accounts are left out); returns the team id. */
    public String createTeam(String owner, String name, List<String> members) {
        return Cloud.get().serverCreateTeam(owner, name, members);
    }

    /** Sends a text from one account to another (P2P); returns 200 or the failure code. */
    public int sendText(String from, String to, String text) {
        MessageImpl m = new MessageImpl(to, SessionTypeEnum.P2P, MsgTypeEnum.text, System.currentTimeMillis());
        m.setContent(text);
        return Cloud.get().serverSend(from, m);
    }

    /** Sends a tip message (e.g. remoteExtension {"TYPE":"AGREE_ADD_FRIEND","CONTENT":...}) from one account to another. */
    public int sendTip(String from, String to, String content, Map<String, Object> remoteExtension) {
        MessageImpl m = new MessageImpl(to, SessionTypeEnum.P2P, MsgTypeEnum.tip, System.currentTimeMillis());
        m.setContent(content);
        m.setRemoteExtension(remoteExtension == null ? null : new HashMap<>(remoteExtension));
        return Cloud.get().serverSend(from, m);
    }

    /** Forces the app off when it is logged in as accid: its online-status observers get KICKOUT. */
    public void kick(String accid) {
        Cloud.get().serverKick(accid);
    }

    /** Forgets all accounts, teams and messages and logs the app out (for tests). */
    public void reset() {
        Cloud.get().serverReset();
    }
}

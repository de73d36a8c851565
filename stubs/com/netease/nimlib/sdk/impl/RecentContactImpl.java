// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): one entry of an account's recent contacts.
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Most getters read the last stored message and return null when there is none. getContent returns
 * an empty string in that case.
 */
public class RecentContactImpl implements RecentContact {
    final String contactId;
    final SessionTypeEnum sessionType;
    MessageImpl last;
    long time;
    int unreadCount;

    RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    @Override public String getContactId() { return contactId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getRecentMessageId() { return last == null ? null : last.uuid; }
    @Override public String getFromAccount() { return last == null ? null : last.fromAccount; }
    @Override public String getFromNick() { return last == null ? null : last.fromNick; }
    @Override public String getContent() { return last == null ? "" : last.content; }
    @Override public MsgTypeEnum getMsgType() { return last == null ? null : last.msgType; }
    @Override public MsgStatusEnum getMsgStatus() { return last == null ? null : last.status; }
    @Override public MsgAttachment getAttachment() { return last == null ? null : last.attachment; }
    @Override public long getTime() { return time; }
    @Override public int getUnreadCount() { return unreadCount; }
}

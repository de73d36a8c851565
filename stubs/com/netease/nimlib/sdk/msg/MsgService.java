// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): messages, history and recent contacts.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** No chatting account: unread counts grow for every session. */
    String MSG_CHATTING_ACCOUNT_NONE = null;
    /** Chatting with everyone: no session's unread count grows. */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    void setChattingAccount(String account, SessionTypeEnum type);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    void deleteChattingHistory(IMMessage msg, boolean ignore);

    InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    void clearChattingHistory(String account, SessionTypeEnum type);

    void clearChattingHistory(String account, SessionTypeEnum type, boolean ignore);

    void deleteRecentContact2(String account, SessionTypeEnum type);

    InvocationFuture<Void> revokeMessage(IMMessage msg);
}

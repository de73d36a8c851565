// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): the in-memory IM "cloud" and the
// one in-process client that the app's NIMClient services talk to. Every account keeps its own history, recent
// contacts, friends and black list here; teams are shared. Results and observer events reach the app on the main looper.
package com.netease.nimlib.sdk.impl;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.DismissAttachment;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Cloud implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, FriendService,
        FriendServiceObserve, TeamService, TeamServiceObserver, UserService, MixPushService {

    /** NIM lets a sender revoke a message for two minutes. */
    private static final long REVOKE_WINDOW_MS = 2 * 60 * 1000L;

    private static final Cloud INSTANCE = new Cloud();

    public static Cloud get() {
        return INSTANCE;
    }

    /** Runs r on the main looper, as the SDK delivers every callback and event there. */
    static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        // Unlike the SDK, which always delivers on the main thread, this stub runs r at once on
        // the calling thread when there is no main looper, so results and events then arrive
        // before the call that caused them returns.
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    static String acc(String account) {
        return account == null ? null : account.toLowerCase(Locale.ROOT);
    }

    private static String key(SessionTypeEnum type, String sessionId) {
        return (type == null ? SessionTypeEnum.None : type).name() + "/" + acc(sessionId);
    }

    private static final Comparator<MessageImpl> BY_TIME = (a, b) -> {
        int c = Long.compare(a.time, b.time);
        return c != 0 ? c : Long.compare(a.seq, b.seq);
    };

    // ------------------------------------------------------------------ store

    static final class Account {
        final String accid;
        String token;
        String name;
        String avatar;
        Map<String, Object> extension;
        final Map<String, List<MessageImpl>> history = new HashMap<>();
        final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
        /** friend account -> alias */
        final Map<String, String> friends = new LinkedHashMap<>();
        final Set<String> black = new LinkedHashSet<>();

        Account(String accid) {
            this.accid = accid;
        }

        List<MessageImpl> history(SessionTypeEnum type, String sessionId) {
            return history.computeIfAbsent(key(type, sessionId), k -> new ArrayList<>());
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    private long teamSeq = 1000000L;
    private long msgSeq;

    // ------------------------------------------------------------------ the client

    private String current;
    private String chattingAccount;
    private SessionTypeEnum chattingType;
    private SDKOptions options;

    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AttachmentProgress>> progressObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<FriendChangedNotify>> friendObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<BlackListChangedNotify>> blackObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<TeamMember>>> memberUpdateObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<TeamMember>>> memberRemoveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<Team>> teamRemoveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<Team>>> teamUpdateObservers = new CopyOnWriteArrayList<>();

    private Cloud() {
    }

    public synchronized void setOptions(SDKOptions options) {
        this.options = options;
    }

    /** The account this client is logged in as, or null. */
    public synchronized String currentAccount() {
        return current;
    }

    private boolean isClient(String account) {
        return current != null && current.equals(account);
    }

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    private static <T> void emit(List<Observer<T>> list, T event) {
        for (Observer<T> o : list) {
            post(() -> {
                if (list.contains(o)) o.onEvent(event);
            });
        }
    }

    private void emitStatus(StatusCode code) {
        emit(statusObservers, code);
    }

    // ------------------------------------------------------------------ server side (called through ImCloud)

    public synchronized void serverRegister(String accid, String token, String name, String avatar, Map<String, Object> extension) {
        String id = acc(accid);
        Account a = accounts.computeIfAbsent(id, Account::new);
        if (token != null) a.token = token;
        serverUpdateUser(accid, name, avatar, extension);
    }

    public synchronized void serverUpdateUser(String accid, String name, String avatar, Map<String, Object> extension) {
        Account a = accounts.get(acc(accid));
        if (a == null) return;
        if (name != null) a.name = name;
        if (avatar != null) a.avatar = avatar;
        if (extension != null) a.extension = new HashMap<>(extension);
    }

    public synchronized void serverAddFriend(String a, String b) {
        Account x = accounts.get(acc(a));
        Account y = accounts.get(acc(b));
        if (x == null || y == null || x == y) return;
        x.friends.putIfAbsent(y.accid, null);
        y.friends.putIfAbsent(x.accid, null);
        notifyFriend(x, y.accid, true);
        notifyFriend(y, x.accid, true);
    }

    public synchronized void serverDeleteFriend(String a, String b) {
        Account x = accounts.get(acc(a));
        Account y = accounts.get(acc(b));
        if (x == null || y == null) return;
        x.friends.remove(y.accid);
        y.friends.remove(x.accid);
        notifyFriend(x, y.accid, false);
        notifyFriend(y, x.accid, false);
    }

    private void notifyFriend(Account owner, String other, boolean added) {
        if (!isClient(owner.accid)) return;
        List<String> one = Collections.singletonList(other);
        List<String> none = Collections.emptyList();
        emit(friendObservers, added ? new FriendChangedNotify(one, none) : new FriendChangedNotify(none, one));
    }

    /** Creates a team owned by owner with the given members; returns its id, or null when the owner is unknown. */
    public synchronized String serverCreateTeam(String owner, String name, List<String> members) {
        Map<TeamFieldEnum, Serializable> fields = new EnumMap<>(TeamFieldEnum.class);
        fields.put(TeamFieldEnum.Name, name);
        TeamImpl team = createTeamAs(acc(owner), fields, members);
        return team == null ? null : team.id;
    }

    /** Sends msg as account from (a user or the system acting for one); returns 200 or the failure code. */
    public synchronized int serverSend(String from, MessageImpl msg) {
        return deliver(acc(from), msg);
    }

    /** Forces the client off when it is logged in as accid, as a login elsewhere or a frozen account does. */
    public synchronized void serverKick(String accid) {
        if (isClient(acc(accid))) {
            current = null;
            chattingAccount = null;
            emitStatus(StatusCode.KICKOUT);
        }
    }

    /** Forgets every account, team and message, and logs the client out (observers stay registered). */
    public synchronized void serverReset() {
        accounts.clear();
        teams.clear();
        current = null;
        chattingAccount = null;
        chattingType = null;
    }

    // ------------------------------------------------------------------ AuthService

    @Override
    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Completes at once against the store, with no network step: an unknown account, a null
        // info or a token that differs from the one given to serverRegister (compared exactly,
        // while the account is matched lowercased) posts PWD_ERROR and fails with 302; success
        // posts LOGINING then LOGINED, forgets the chatting account and returns the stored
        // lowercased account with its token.
        String id = info == null ? null : acc(info.getAccount());
        Account a = id == null ? null : accounts.get(id);
        if (a == null || a.token == null || !a.token.equals(info.getToken())) {
            emitStatus(StatusCode.PWD_ERROR);
            return NimFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        emitStatus(StatusCode.LOGINING);
        current = a.accid;
        chattingAccount = null;
        chattingType = null;
        emitStatus(StatusCode.LOGINED);
        return NimFuture.success(new LoginInfo(a.accid, a.token));
    }

    @Override
    public synchronized void logout() {
        if (current == null) return;
        current = null;
        chattingAccount = null;
        chattingType = null;
        emitStatus(StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    // ------------------------------------------------------------------ messages

    private File fileStore() {
        File dir = options != null && options.sdkStorageRootPath != null
                ? new File(options.sdkStorageRootPath, "cloud")
                : new File(System.getProperty("java.io.tmpdir"), "nim-cloud");
        dir.mkdirs();
        return dir;
    }

    /** "Uploads" a file attachment: copies the file into the cloud's file store and sets its url. */
    private int upload(MessageImpl m) {
        MsgAttachment att = m.attachment;
        if (!(att instanceof FileAttachment)) return ResponseCode.RES_SUCCESS;
        FileAttachment fa = (FileAttachment) att;
        if (fa.getUrl() != null) return ResponseCode.RES_SUCCESS;
        File src = fa.getPath() == null ? null : new File(fa.getPath());
        if (src == null || !src.isFile()) return ResponseCode.RES_ENONEXIST;
        try {
            File dest = new File(fileStore(), m.uuid + "_" + src.getName());
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            fa.setUrl("file://" + dest.getAbsolutePath());
            if (isClient(m.fromAccount)) emit(progressObservers, new AttachmentProgress(m.uuid, dest.length(), dest.length()));
            return ResponseCode.RES_SUCCESS;
        } catch (IOException e) {
            return ResponseCode.RES_EXCEPTION;
        }
    }

    private int deliver(String from, MessageImpl m) {
        Account sender = accounts.get(from);
        if (sender == null) return ResponseCode.RES_ENONEXIST;
        m.fromAccount = sender.accid;
        m.fromNick = sender.name;
        m.direct = MsgDirectionEnum.Out;
        if (m.sessionType == SessionTypeEnum.P2P) {
            Account to = accounts.get(acc(m.sessionId));
            if (to == null) return ResponseCode.RES_ENONEXIST;
            if (to.black.contains(sender.accid)) return ResponseCode.RES_IN_BLACK_LIST;
            int up = upload(m);
            if (up != ResponseCode.RES_SUCCESS) return up;
            stamp(m);
            m.sessionId = to.accid;
            m.status = MsgStatusEnum.success;
            store(sender, m, false, false);
            if (to != sender) store(to, m.copyForReceiver(sender.accid), true, true);
            return ResponseCode.RES_SUCCESS;
        }
        if (m.sessionType == SessionTypeEnum.Team) {
            TeamImpl team = teams.get(m.sessionId);
            if (team == null) return ResponseCode.RES_TEAM_ENOTEXIST;
            if (!team.isMember(sender.accid)) return ResponseCode.RES_TEAM_ENACCESS;
            int up = upload(m);
            if (up != ResponseCode.RES_SUCCESS) return up;
            stamp(m);
            m.status = MsgStatusEnum.success;
            store(sender, m, false, false);
            for (TeamMemberImpl member : team.members.values()) {
                Account a = accounts.get(member.account);
                if (member.inTeam && a != null && a != sender) store(a, m.copyForReceiver(team.id), true, true);
            }
            return ResponseCode.RES_SUCCESS;
        }
        return ResponseCode.RES_ENONEXIST;
    }

    private void stamp(MessageImpl m) {
        m.time = System.currentTimeMillis();
        m.seq = ++msgSeq;
    }

    /** Whether the client's chatting account keeps msg from counting as unread for owner. */
    private boolean readNow(Account owner, MessageImpl msg) {
        if (!isClient(owner.accid) || chattingAccount == null) return false;
        if (MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) return true;
        return acc(chattingAccount).equals(acc(msg.sessionId)) && chattingType == msg.sessionType;
    }

    private void store(Account owner, MessageImpl msg, boolean incoming, boolean emitReceive) {
        List<MessageImpl> list = owner.history(msg.sessionType, msg.sessionId);
        list.add(msg);
        list.sort(BY_TIME);
        String k = key(msg.sessionType, msg.sessionId);
        RecentContactImpl rc = owner.recents.get(k);
        if (rc == null) {
            rc = new RecentContactImpl(acc(msg.sessionId), msg.sessionType);
            owner.recents.put(k, rc);
        }
        if (rc.last == null || BY_TIME.compare(msg, rc.last) >= 0) {
            rc.last = msg;
            rc.time = msg.time;
        }
        if (incoming && msg.countsUnread() && !readNow(owner, msg)) rc.unreadCount++;
        if (isClient(owner.accid)) {
            if (emitReceive) emit(receiveObservers, Collections.<IMMessage>singletonList(msg));
            emit(recentObservers, Collections.<RecentContact>singletonList(rc));
        }
    }

    private Account client() {
        return current == null ? null : accounts.get(current);
    }

    @Override
    public synchronized void setChattingAccount(String account, SessionTypeEnum type) {
        chattingAccount = account;
        chattingType = type;
        Account me = client();
        if (me == null || account == null || MSG_CHATTING_ACCOUNT_ALL.equals(account)) return;
        RecentContactImpl rc = me.recents.get(key(type, account));
        if (rc != null && rc.unreadCount > 0) {
            rc.unreadCount = 0;
            emit(recentObservers, Collections.<RecentContact>singletonList(rc));
        }
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        Account me = client();
        if (me == null || uuids == null) return out;
        Set<String> wanted = new HashSet<>(uuids);
        for (List<MessageImpl> list : me.history.values()) {
            for (MessageImpl m : list) {
                if (wanted.contains(m.uuid)) out.add(m);
            }
        }
        return out;
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        // The resend flag is ignored and delivery is synchronous, so the returned future already
        // holds 200 or the code from deliver, such as 404 for an unknown peer or 7101 when the
        // peer has put the sender in its black list.
        if (current == null) return NimFuture.failed(ResponseCode.RES_UNLOGIN);
        int code = deliver(current, (MessageImpl) msg);
        return code == ResponseCode.RES_SUCCESS ? NimFuture.success(null) : NimFuture.failed(code);
    }

    private void removeFrom(Account owner, SessionTypeEnum type, String sessionId, String uuid) {
        List<MessageImpl> list = owner.history(type, sessionId);
        list.removeIf(m -> m.uuid.equals(uuid));
        RecentContactImpl rc = owner.recents.get(key(type, sessionId));
        if (rc != null && rc.last != null && rc.last.uuid.equals(uuid)) {
            rc.last = list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage msg, boolean ignore) {
        // The ignore flag has no effect here; the message is removed only from the logged-in
        // account's own history, and peers keep their copies.
        Account me = client();
        if (me == null || msg == null) return;
        removeFrom(me, msg.getSessionType(), msg.getSessionId(), msg.getUuid());
    }

    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        Account me = client();
        if (me == null) return NimFuture.failed(ResponseCode.RES_UNLOGIN);
        MessageImpl m = (MessageImpl) msg;
        // Unlike the SDK's local-only save, the message goes into this account's history in the
        // shared store, so later queries return it; its direction is In only when fromAccount was
        // already set to another account, and then it may raise the unread count.
        m.time = time;
        m.seq = ++msgSeq;
        if (m.fromAccount == null) m.fromAccount = me.accid;
        m.direct = me.accid.equals(m.fromAccount) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        m.status = MsgStatusEnum.success;
        store(me, m, m.direct == MsgDirectionEnum.In, notify);
        return NimFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        Account me = client();
        if (me == null) return NimFuture.failed(ResponseCode.RES_UNLOGIN);
        if (anchor == null) return NimFuture.success(new ArrayList<>());
        MessageImpl a = (MessageImpl) anchor;
        // direction and asc are ignored: the result is always the messages older than anchor. An
        // anchor that was never stamped (seq 0) is compared by time alone, and skips itself by
        // uuid.
        List<MessageImpl> older = new ArrayList<>();
        for (MessageImpl m : me.history(a.sessionType, a.sessionId)) {
            boolean before = a.seq == 0
                    ? m.time <= a.time && !m.uuid.equals(a.uuid)
                    : BY_TIME.compare(m, a) < 0;
            if (before) older.add(m);
        }
        older.sort(BY_TIME);
        // Keeps the newest limit of the older messages: with 25 older and limit 20, from is 5 and
        // elements 5 to 24 come back; a zero or negative limit returns none.
        int from = Math.max(0, older.size() - Math.max(0, limit));
        // Oldest first: the app takes element 0 as the anchor of the next page.
        return NimFuture.success(new ArrayList<IMMessage>(older.subList(from, older.size())));
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        Account me = client();
        if (me == null) return NimFuture.failed(ResponseCode.RES_UNLOGIN);
        List<RecentContactImpl> list = new ArrayList<>(me.recents.values());
        list.sort((x, y) -> Long.compare(y.time, x.time));
        return NimFuture.success(new ArrayList<RecentContact>(list));
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum type) {
        clearChattingHistory(account, type, false);
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum type, boolean ignore) {
        Account me = client();
        if (me == null) return;
        // ignore has no effect; the recent contact stays in the list with no last message, and its
        // unread count is left as it was.
        me.history(type, account).clear();
        RecentContactImpl rc = me.recents.get(key(type, account));
        if (rc != null) rc.last = null;
    }

    @Override
    public synchronized void deleteRecentContact2(String account, SessionTypeEnum type) {
        Account me = client();
        if (me == null) return;
        RecentContactImpl rc = me.recents.remove(key(type, account));
        if (rc != null) emit(recentDeletedObservers, rc);
    }

    @Override
    public synchronized InvocationFuture<Void> revokeMessage(IMMessage msg) {
        Account me = client();
        if (me == null) return NimFuture.failed(ResponseCode.RES_UNLOGIN);
        MessageImpl m = (MessageImpl) msg;
        // Only the sender may revoke, and only within the two-minute window: a message stamped
        // 150000 ms ago fails with 508. This stub then just deletes the copies in the peers'
        // histories, posts no revoke event, and leaves the sender's own copy and everyone's unread
        // counts as they are.
        if (!me.accid.equals(m.fromAccount)) return NimFuture.failed(ResponseCode.RES_EACCESS);
        if (System.currentTimeMillis() - m.time > REVOKE_WINDOW_MS) return NimFuture.failed(ResponseCode.RES_OVERDUE);
        if (m.sessionType == SessionTypeEnum.P2P) {
            Account peer = accounts.get(acc(m.sessionId));
            if (peer != null) removeFrom(peer, SessionTypeEnum.P2P, me.accid, m.uuid);
        } else if (m.sessionType == SessionTypeEnum.Team) {
            TeamImpl team = teams.get(m.sessionId);
            if (team != null) {
                for (TeamMemberImpl member : team.members.values()) {
                    Account a = accounts.get(member.account);
                    if (a != null && a != me) removeFrom(a, SessionTypeEnum.Team, team.id, m.uuid);
                }
            }
        }
        return NimFuture.success(null);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        register(recentDeletedObservers, observer, register);
    }

    @Override
    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        register(progressObservers, observer, register);
    }

    // ------------------------------------------------------------------ friends and black list

    @Override
    public synchronized Friend getFriendByAccount(String account) {
        Account me = client();
        String id = acc(account);
        if (me == null || !me.friends.containsKey(id)) return null;
        return new Friend(id, me.friends.get(id));
    }

    private InvocationFuture<Void> black(String account, boolean add) {
        Account me = client();
        if (me == null) return NimFuture.failed(ResponseCode.RES_UNLOGIN);
        String id = acc(account);
        if (add ? me.black.add(id) : me.black.remove(id)) {
            List<String> one = Collections.singletonList(id);
            List<String> none = Collections.emptyList();
            emit(blackObservers, add ? new BlackListChangedNotify(one, none) : new BlackListChangedNotify(none, one));
        }
        return NimFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        return black(account, true);
    }

    @Override
    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        return black(account, false);
    }

    @Override
    public synchronized InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias) {
        if (current == null) return NimFuture.failed(ResponseCode.RES_UNLOGIN);
        // deleteAlias is ignored; the friendship is removed on both sides at once through
        // serverDeleteFriend, and the future always succeeds, even for an account that was no
        // friend.
        serverDeleteFriend(current, account);
        return NimFuture.success(null);
    }

    @Override
    public synchronized List<String> getBlackList() {
        Account me = client();
        return me == null ? new ArrayList<>() : new ArrayList<>(me.black);
    }

    @Override
    public synchronized List<Friend> getFriends() {
        List<Friend> out = new ArrayList<>();
        Account me = client();
        if (me == null) return out;
        for (Map.Entry<String, String> e : me.friends.entrySet()) out.add(new Friend(e.getKey(), e.getValue()));
        return out;
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        Account me = client();
        return me != null && me.black.contains(acc(account));
    }

    @Override
    public synchronized boolean isMyFriend(String account) {
        Account me = client();
        return me != null && me.friends.containsKey(acc(account));
    }

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        register(friendObservers, observer, register);
    }

    @Override
    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        register(blackObservers, observer, register);
    }

    // ------------------------------------------------------------------ user info

    private NimUserInfo info(String account) {
        Account a = accounts.get(acc(account));
        return a == null ? null : new UserInfoImpl(a.accid, a.name, a.avatar, a.extension);
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        // Reads the shared store directly, so any registered account is found even if it was never
        // fetched, where the SDK answers only from its local cache.
        return info(account);
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> list) {
        List<NimUserInfo> out = new ArrayList<>();
        if (list != null) {
            for (String account : list) {
                NimUserInfo i = info(account);
                if (i != null) out.add(i);
            }
        }
        return NimFuture.success(out);
    }

    // ------------------------------------------------------------------ teams

    /** Stores a team notification from actor in every member's history (and in extra, who just left). */
    private void notifyTeam(TeamImpl team, String actor, MsgAttachment attachment, Set<String> extra) {
        MessageImpl m = new MessageImpl(team.id, SessionTypeEnum.Team, MsgTypeEnum.notification, 0);
        Account from = accounts.get(actor);
        m.fromAccount = actor;
        m.fromNick = from == null ? null : from.name;
        m.attachment = attachment;
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        m.config = config;
        m.status = MsgStatusEnum.success;
        stamp(m);
        Set<String> to = new LinkedHashSet<>();
        for (TeamMemberImpl member : team.members.values()) if (member.inTeam) to.add(member.account);
        if (extra != null) to.addAll(extra);
        for (String account : to) {
            Account a = accounts.get(account);
            if (a != null) store(a, account.equals(actor) ? m : m.copyForReceiver(team.id), true, true);
        }
    }

    private List<String> known(List<String> list) {
        List<String> out = new ArrayList<>();
        if (list == null) return out;
        for (String s : list) {
            String id = acc(s);
            if (accounts.containsKey(id) && !out.contains(id)) out.add(id);
        }
        return out;
    }

    private TeamImpl createTeamAs(String owner, Map<TeamFieldEnum, Serializable> fields, List<String> members) {
        if (owner == null || !accounts.containsKey(owner)) return null;
        TeamImpl team = new TeamImpl(String.valueOf(++teamSeq), owner);
        if (fields != null) team.fields.putAll(fields);
        team.members.put(owner, new TeamMemberImpl(team.id, owner));
        ArrayList<String> invited = new ArrayList<>();
        for (String id : known(members)) {
            if (!team.members.containsKey(id)) {
                team.members.put(id, new TeamMemberImpl(team.id, id));
                invited.add(id);
            }
        }
        teams.put(team.id, team);
        notifyTeam(team, owner, new MemberChangeAttachment(NotificationType.InviteMember, invited), null);
        if (team.isMember(current)) emit(teamUpdateObservers, Collections.<Team>singletonList(team));
        return team;
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public synchronized InvocationFuture<Team> searchTeam(String teamId) {
        TeamImpl team = teams.get(teamId);
        return team == null ? NimFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST) : NimFuture.success(team);
    }

    @Override
    public InvocationFuture<Team> queryTeam(String teamId) {
        return searchTeam(teamId);
    }

    @Override
    public synchronized InvocationFuture<List<Team>> queryTeamList() {
        List<Team> out = new ArrayList<>();
        for (TeamImpl t : teams.values()) if (t.isMember(current)) out.add(t);
        return NimFuture.success(out);
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamImpl team = teams.get(teamId);
        if (team == null) return NimFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST);
        List<TeamMember> out = new ArrayList<>();
        for (TeamMemberImpl m : team.members.values()) if (m.inTeam) out.add(m);
        return NimFuture.success(out);
    }

    @Override
    public synchronized InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        TeamImpl team = teams.get(teamId);
        if (team == null) return NimFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST);
        TeamMemberImpl m = team.members.get(acc(account));
        return m == null ? NimFuture.failed(ResponseCode.RES_TEAM_ENACCESS) : NimFuture.success(m);
    }

    @Override
    public synchronized InvocationFuture<Void> removeMembers(String teamId, List<String> list) {
        TeamImpl team = teams.get(teamId);
        if (team == null) return NimFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST);
        if (current == null || !current.equals(team.creator)) return NimFuture.failed(ResponseCode.RES_EACCESS);
        ArrayList<String> kicked = new ArrayList<>();
        List<TeamMember> removed = new ArrayList<>();
        for (String id : known(list)) {
            TeamMemberImpl m = team.members.get(id);
            if (m != null && m.inTeam && !id.equals(team.creator)) {
                m.inTeam = false;
                kicked.add(id);
                removed.add(m);
            }
        }
        notifyTeam(team, current, new MemberChangeAttachment(NotificationType.KickMember, kicked), new HashSet<>(kicked));
        emit(memberRemoveObservers, removed);
        return NimFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<List<String>> addMembers(String teamId, List<String> list) {
        TeamImpl team = teams.get(teamId);
        if (team == null) return NimFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST);
        if (!team.isMember(current)) return NimFuture.failed(ResponseCode.RES_TEAM_ENACCESS);
        if (team.fields.get(TeamFieldEnum.InviteMode) != TeamInviteModeEnum.All && !current.equals(team.creator)) {
            return NimFuture.failed(ResponseCode.RES_EACCESS);
        }
        // Accounts join at once, with no invitation to accept; the ones not registered come back
        // in the failed list as they were given, and the ones already in the team are skipped
        // without error.
        List<String> known = known(list);
        List<String> failed = new ArrayList<>();
        if (list != null) for (String s : list) if (!known.contains(acc(s))) failed.add(s);
        ArrayList<String> invited = new ArrayList<>();
        List<TeamMember> added = new ArrayList<>();
        for (String id : known) {
            TeamMemberImpl m = team.members.get(id);
            if (m == null) {
                m = new TeamMemberImpl(team.id, id);
                team.members.put(id, m);
            } else if (m.inTeam) {
                continue;
            }
            m.inTeam = true;
            invited.add(id);
            added.add(m);
        }
        notifyTeam(team, current, new MemberChangeAttachment(NotificationType.InviteMember, invited), null);
        emit(memberUpdateObservers, added);
        return NimFuture.success(failed);
    }

    @Override
    public synchronized InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) {
        if (current == null) return NimFuture.failed(ResponseCode.RES_UNLOGIN);
        // type and postscript are ignored and the members join at once; unknown accounts are
        // dropped without a failure.
        return NimFuture.success(new CreateTeamResult(createTeamAs(current, fields, members)));
    }

    @Override
    public synchronized InvocationFuture<Void> dismissTeam(String teamId) {
        TeamImpl team = teams.get(teamId);
        if (team == null) return NimFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST);
        if (current == null || !current.equals(team.creator)) return NimFuture.failed(ResponseCode.RES_EACCESS);
        notifyTeam(team, current, new DismissAttachment(), null);
        for (TeamMemberImpl m : team.members.values()) m.inTeam = false;
        teams.remove(teamId);
        emit(teamRemoveObservers, team);
        return NimFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> quitTeam(String teamId) {
        TeamImpl team = teams.get(teamId);
        if (team == null) return NimFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST);
        if (!team.isMember(current)) return NimFuture.failed(ResponseCode.RES_TEAM_ENACCESS);
        if (current.equals(team.creator)) return NimFuture.failed(ResponseCode.RES_EACCESS);
        TeamMemberImpl me = team.members.get(current);
        me.inTeam = false;
        notifyTeam(team, current, new LeaveTeamAttachment(), Collections.singleton(current));
        emit(teamRemoveObservers, team);
        return NimFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        TeamImpl team = teams.get(teamId);
        if (team == null) return NimFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST);
        if (current == null || !current.equals(team.creator)) return NimFuture.failed(ResponseCode.RES_EACCESS);
        team.fields.put(field, value);
        Map<TeamFieldEnum, Object> changed = new EnumMap<>(TeamFieldEnum.class);
        changed.put(field, value);
        notifyTeam(team, current, new UpdateTeamAttachment(changed), null);
        emit(teamUpdateObservers, Collections.<Team>singletonList(team));
        return NimFuture.success(null);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        register(memberUpdateObservers, observer, register);
    }

    @Override
    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        register(memberRemoveObservers, observer, register);
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        register(teamRemoveObservers, observer, register);
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        register(teamUpdateObservers, observer, register);
    }

    // ------------------------------------------------------------------ vendor push (none here)

    @Override
    public boolean isFCMIntent(Intent intent) {
        // Always false, since this stub has no vendor push, whereas the SDK checks the intent for
        // an FCM message.
        return false;
    }

    @Override
    public String parseFCMPayload(Intent intent) {
        // Always null here, for the same reason.
        return null;
    }
}

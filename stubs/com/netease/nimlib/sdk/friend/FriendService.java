// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): friends and black list.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;

public interface FriendService {
    Friend getFriendByAccount(String account);

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias);

    List<String> getBlackList();

    List<Friend> getFriends();

    boolean isInBlackList(String account);

    boolean isMyFriend(String account);
}

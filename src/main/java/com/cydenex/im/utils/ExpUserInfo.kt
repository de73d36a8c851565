/*
 * Provides user-info extensions that fetch a user by account string, choose a display name, and
 * read a numeric user id from the extension map. getNimInfo answers from the local cache when it
 * has the user. Otherwise it asks the server and reports only the matching account.
 */
package com.cydenex.im.utils

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.logger.Logger

fun String.getNimInfo(listener: NimUserInfoListener) {
    val cacheInfo = NIMClient.getService(UserService::class.java).getUserInfo(this)
    if(cacheInfo!=null) {
        listener.onNimUserInfo(cacheInfo)
    }else{
        val info:MutableList<String> = mutableListOf()
        info.add(this)
        val account = this
        NIMClient.getService(UserService::class.java)
            .fetchUserInfo(info)
            .setCallback(object : RequestCallback<List<NimUserInfo?>> {
                override fun onSuccess(users: List<NimUserInfo?>?) {
                    val list = users?: return
                    for (user in list) {
                        // Only the entry whose account equals the requested one is reported. If
                        // none matches, the listener is not called.
                        if(user?.account == account) {
                            listener.onNimUserInfo(user)
                            break
                        }
                    }
                }

                // Only a failed request reports an error to the listener; an exception is just
                // logged.
                override fun onFailed(code: Int) {
                    listener.onNimUserInfoError()
                    Logger.d("getNimInfo","onFailed    account:$account  code:$code")
                }

                override fun onException(exception: Throwable?) {
                    Logger.d("getNimInfo","onException    exception:${exception?.message}")
                }

            })
    }
}

fun NimUserInfo.getUserName():String {
    return getUserName(NIMClient.getService(FriendService::class.java).getFriendByAccount(account))
}

fun NimUserInfo.getUserName(friend: Friend?):String{
    val friendAlias = friend?.alias
    // A friend alias that is null or empty falls back to the profile name.
    return if(friendAlias.isNullOrEmpty()) {
        name
    }else{
        friendAlias
    }
}

fun NimUserInfo.getUserId():Long {
    try {
        // A Long value is returned as it is, and an Int value is widened. A missing key, any other
        // type such as the string "42", or any exception yields 0.
        val map = extensionMap ?: HashMap()
        val userId = map["userId"]
        return when (userId) {
            is Long -> userId
            is Int -> userId.toLong()
            else -> 0
        }
    }catch (e:Exception) {
        return 0
    }
}

package com.cydenex.im.utils

import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/*
 * Plain-function forms of the extensions in ExpUserInfo.kt, as many screens call them
 * (getNimInfo(account, listener), getUserName(info), getUserId(info)). They live in their own file
 * because an extension and a function with the same receiver-first parameters share one JVM
 * signature in a file facade.
 */

fun getNimInfo(account: String, listener: NimUserInfoListener) = account.getNimInfo(listener)

fun getUserName(info: NimUserInfo): String = info.getUserName()

fun getUserName(info: NimUserInfo, friend: Friend?): String = info.getUserName(friend)

fun getUserId(info: NimUserInfo): Long = info.getUserId()

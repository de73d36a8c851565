/*
 * Callback for a user-info fetch; only the success method needs overriding.
 */
package com.cydenex.im.utils

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * 拉取用户信息回调
 */
interface NimUserInfoListener {
    //拉取用户信息成功
   fun onNimUserInfo(info:NimUserInfo)
   fun onNimUserInfoError(){}
}

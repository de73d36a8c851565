/*
 * Reports either a one-key login token or a fallback to another login method.
 */
package com.cydenex.third.ali

interface AliPhoneLoginCallBack {
    /**
     * 转为其他登录方式
     */
    fun onLoginPhoneWay()

    /**
     * 登录成功，并获取到loginToken
     */
    fun loginOneKey(token: String)

}

/*
 * Keeps the process-wide HTTP settings that the request helpers read. The base URL, decoding key,
 * app key and security key live in memory, and each register call replaces them. The channel is
 * stored in shared preferences through ContextHolder.application, so it outlives the process.
 */
package com.quatato.base.http.common

import com.cydenex.c.ContextHolder
import com.cydenex.c.getSpString
import com.cydenex.c.setSpString

/**
 * 配置
 */
object HttpConfig {
    /**
     * 基地址
     */
    @get:JvmName("baseUrlValue")
    var baseUrl: String = "https://service.example/api"
        /**
         * Only registerBaseUrl can change the value, because the setter is private. The getter is
         * renamed on the JVM so it does not clash with the explicit getBaseUrl().
         */
        private set

    /**
     * 数据解码大key
     */
    private var desKey: String = ""

    /**
     * appkey
     */
    private var appKey: String? = null

    /**
     * app安全key
     */
    private var appsecuritykey: String = ""

    /**
     * 获取基地址
     */
    fun getBaseUrl(): String {
        return baseUrl
    }

    /**
     * 注册基地址
     */
    fun registerBaseUrl(url: String) {
        this.baseUrl = url
    }

    /**
     * 注册des 密钥
     */
    fun registerDesKey(desKey: String) {
        this.desKey = desKey
    }

    /**
     * 返回数据解码大key
     */
    fun getDesKey(): String {
        return desKey
    }


    /**
     * 返回appkey
     */
    fun getAppKey(): String? {
        return appKey
    }

    /**
     * 注册appkey
     */
    fun registerAppKey(appKey: String) {
        this.appKey = appKey
    }

    /**
     * 渠道注册，仅在尚未保存渠道时写入
     */
    fun registerChannel(appChannel: String) {
        val savedChannel = ContextHolder.application?.getSpString("appChannel", null)
        // A saved empty channel counts as unsaved and is overwritten. Without an application,
        // nothing is read or written.
        if (savedChannel.isNullOrEmpty()) {
            ContextHolder.application?.setSpString("appChannel", appChannel)
        }
    }

    /**
     * 注册appsecuritykey
     */
    fun registerAppSecuritykey(appsecuritykey: String) {
        this.appsecuritykey = appsecuritykey
    }

    /**
     * 获取包渠道
     */
    fun getAppChannel(): String {
        ContextHolder.application?.getSpString("appChannel", null)?.run {
            return this
        }
        // Returned when there is no application or no saved channel; a saved empty string is
        // returned as is.
        return "service"

    }

    /**
     * 获取appsecuritykey
     */
    fun getAppSecuritykey(): String {
        return appsecuritykey
    }
}

package com.braravel.key

import com.braravel.key.ui.ImEnterLaunchAct
import com.braravel.key.ui.web.UrlRuleManager
import com.danikula.videocache.HttpProxyCacheServer
import com.quatato.base.AppBaseApp
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.HttpStatusNotify
import com.cydenex.base.user.notfiy.LoginStatusNotify
import com.cydenex.c.ContextHolder
import com.cydenex.im.emo.EmoManager
import com.cydenex.im.push.JPushNotificationManager
import com.cydenex.im.utils.init.ImInitImpl
import com.cydenex.im.utils.init.StatusBarImpl
import com.cydenex.third.map.notify.LocationNotify

/**
 * The Application. It registers the HTTP settings, the IM configuration and the app-wide listeners that only the
 * application can hold. SDKs that need the privacy consent are started by LaunchAct after consent, not here.
 *
 * The HTTP values come from system properties (app.base.url, app.des.key, app.key, app.security.key, app.channel);
 * an unset property keeps HttpConfig's own value.
 */
class MyApp : AppBaseApp() {

    companion object {
        private const val TAG = "MyApp"

        /** Video cache proxy shared by the video pages, built on first use. */
        val proxy: HttpProxyCacheServer by lazy { HttpProxyCacheServer(ContextHolder.getApplication()) }

        private fun setting(key: String): String? = System.getProperty(key)?.takeIf { it.isNotEmpty() }
    }

    override fun onCreate() {
        super.onCreate()
        // The endpoint URLs are built when their objects are first touched, so the base URL goes first.
        HttpConfig.registerBaseUrl(setting("app.base.url") ?: HttpConfig.getBaseUrl())
        HttpConfig.registerDesKey(setting("app.des.key") ?: HttpConfig.getDesKey())
        HttpConfig.registerAppSecuritykey(setting("app.security.key") ?: HttpConfig.getAppSecuritykey())
        (setting("app.key") ?: HttpConfig.getAppKey())?.let { HttpConfig.registerAppKey(it) }
        setting("app.channel")?.let { HttpConfig.registerChannel(it) }
        HttpStatusNotify.register(AppHttpStatusImpl)

        // NIM needs its configuration in every process; a tapped IM notification opens ImEnterLaunchAct.
        StatusBarImpl.notificationEntrance = ImEnterLaunchAct::class.java
        ImInitImpl.preInit()
        EmoManager.initEmo()

        JPushNotificationManager.registerJPushListener(JPushImpl)
        LoginStatusNotify.addNotify(TAG, AppLoginStatusManager())
        LocationNotify.addNotify(TAG, LocalImpl)
        UrlRuleManager.init(this)
    }
}

/*
 * Builds one StatusBarNotificationConfig on the first call and returns that same instance on every
 * later call. All its values, including notificationEntrance and the ring and vibrate flags, are
 * fixed when it is created. notificationEntrance must therefore be set before the first call to
 * take effect.
 */
package com.cydenex.im.utils.init

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.quatato.base.R
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.isRing
import com.cydenex.c.isVibrate

/**
 * 设置状态栏默认提示
 */
object StatusBarImpl {

    //通知栏配置
    private var notificationConfig: StatusBarNotificationConfig? = null

    //设置通知栏打开的目标页面
    var notificationEntrance:Class<out Activity>? = null
    /**
     * 状态栏通知配置
     */
    fun getStatusBarNotificationConfig(context: Context?):StatusBarNotificationConfig? {
        // 只创建一次配置，之后复用
        if (notificationConfig == null) {
            // ImInitImpl passes this same object to the SDK both at configuration time and on
            // every status-bar change.
            notificationConfig = StatusBarNotificationConfig()
            // 点击通知打开的 Activity，常规有消息列表和聊天界面等选择
            notificationConfig?.notificationEntrance =  notificationEntrance
            // 通知栏小图标
            notificationConfig?.notificationSmallIconId = R.drawable.icon_chat_show_logo
            // 通知栏颜色
            notificationConfig?.notificationColor = Color.WHITE
            // 通知折叠样式
            notificationConfig?.notificationFoldStyle = NotificationFoldStyle.ALL
            // 免打扰模式时是否开启桌面图标提醒
            notificationConfig?.downTimeEnableNotification = true
            // 呼吸灯颜色，绿色
            notificationConfig?.ledARGB = -0xff0100
            // 呼吸灯亮起时长，ms
            notificationConfig?.ledOnMs = 1000
            // 呼吸灯熄灭时长，ms
            notificationConfig?.ledOffMs = 1500
            // 标记角标启用状态更新
            notificationConfig?.showBadge = true
            // Ring and vibrate are looked up with the passed context, which may be null, and the
            // logged-in user's userId as a string, or a null id when nobody is logged in.
            val id = LoginManger.getLoginUser()?.userId?.toString()
            //是否响铃
            notificationConfig?.ring = isRing(context, id)

            val id2 = LoginManger.getLoginUser()?.userId?.toString()
            //是否震动
            notificationConfig?.vibrate = isVibrate(context, id2)
        }
        return notificationConfig
    }
}

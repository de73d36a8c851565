/*
 * Configures and starts the IM SDK and supplies its notification texts. preInit builds SDKOptions
 * and calls NIMClient.config with any stored login, and init then calls initSDK. In the main
 * process only, init also sets up vendor push and subscribes this object to status-bar setting
 * changes. Through that subscription and the SDKOptions hook, the SDK calls back into
 * onStatusBarChange and the MessageNotifierCustomization methods here.
 */
package com.cydenex.im.utils.init

import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.mixpush.NIMPushClient
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.util.NIMUtil
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.c.StatusBarChangeListener
import com.cydenex.c.StatusBarNotify
import com.cydenex.im.R
import com.cydenex.im.push.MixPushMessageImpl
import com.cydenex.widget.base.getResString

/**
 * IM SDK 初始化：
 * preInit 完成SDK的配置信息，
 * init 完成SDK的初始化，并在主进程下注册推送配置
 */
object ImInitImpl:StatusBarChangeListener, MessageNotifierCustomization {

         fun preInit(){
            val context = ContextHolder.getApplication()
            var options:SDKOptions? = null
            // Without an application context the options stay null, and NIMClient.config still
            // runs with them.
            if (context!=null){
                 options = getSDKOptions(context)
            }
           val userInfo = LoginManger.getLoginUser()

           // The stored user's IM account and token become the SDK's login info; with no stored
           // user it is null.
           val loginInfo:LoginInfo? = if (userInfo != null){
                  LoginInfo(userInfo.imUserId,userInfo.imUserSig)
              }else{
                null
              }
           NIMClient.config(context, loginInfo, options)
    }
    fun init(){
        // Without an application context nothing is initialized at all.
        val context = ContextHolder.getApplication()?:return
        NIMClient.initSDK()

        // Secondary processes get the SDK initialized but skip push setup and listener
        // registration, so those happen only in the main process.
        if (!NIMUtil.isMainProcess(context)) {
            return
        }
        HeytapPushManager.init(context, true)
        NIMPushClient.registerMixPushMessageHandler(MixPushMessageImpl())
        //注册系统配置改变监听
        StatusBarNotify.register(this)
    }

    /**
     * 获取SDK配置项，SDKOptions
     * @param context
     * @return
     */
    private fun getSDKOptions(context: Context): SDKOptions {
        // Most options are fixed values. The status-bar config is StatusBarImpl's cached instance,
        // and the storage root is the app's files directory plus "/nim". This object is set as the
        // notifier customization, so the SDK calls makeRevokeMsgTip, makeNotifyContent and
        // makeTicker.
        val options = SDKOptions()
        //通知栏消息
        options.statusBarNotificationConfig = StatusBarImpl.getStatusBarNotificationConfig(context)
        //缓存目录
        options.sdkStorageRootPath = context.filesDir.toString() + "/nim"
        //是否需要预下载附件缩略图
        options.preloadAttach = true
        //自定义通知栏提醒文本（下拉通知栏时候展示的消息文本内容）
        options.messageNotifierCustomization = ImInitImpl
        //是否需要消息发送已读回执
        options.sessionReadAck = true
        //动图处理
        options.animatedImageThumbnailEnabled = true
        //异步初始化SDK
        options.asyncInitSDK = true
        //是否需要减少IM服务器消息同步。
        options.reducedIM = false
        //SDK初始化时检查清单文件中的配置
        options.checkManifestConfig = true
        //开启群消息已读功能
        options.enableTeamMsgAck = true
        //当消息撤销时，设置这条消息的未读数是否计算在会话列表内的未读数内
        options.shouldConsiderRevokedMessageUnreadCount = true
        //厂商推送配置
        options.mixPushConfig = getDevicePushConfig()
        //登陆自定义字段
        options.loginCustomTag = "登录自定义字段"
        //是否使用 XLog 日志库
        options.useXLog = false
        //禁用强制唤醒功能
        options.disableAwake = true
        // 开启集成会话置顶功能
        options.notifyStickTopSession = true
        return options
    }

    /**
     * 厂商推送配置
     * @return
     */
    private fun getDevicePushConfig(): MixPushConfig {
        // Each vendor's id, key, secret and certificate name comes from string resources, and a
        // null context leaves that field null. For the last group, only the certificate name is
        // set.
        val res = MixPushConfig()
        //华为推送
        res.hwAppId = ContextHolder.getContext()?.getResString(R.string.im_huawei_app_id)
        res.hwCertificateName = ContextHolder.getContext()?.getResString(R.string.im_huawei_name)
        //小米推送
        res.xmAppId = ContextHolder.getContext()?.getResString(R.string.im_xiaomi_app_id)
        res.xmAppKey = ContextHolder.getContext()?.getResString(R.string.im_xiaomi_app_key)
        res.xmCertificateName =ContextHolder.getContext()?.getResString(R.string.im_xiaomi_name)
        //魅族推送
        res.mzAppId = ContextHolder.getContext()?.getResString(R.string.im_mz_app_id)
        res.mzAppKey = ContextHolder.getContext()?.getResString(R.string.im_mz_app_key)
        res.mzCertificateName =ContextHolder.getContext()?.getResString(R.string.im_mz_name)
        //oppo推送
        res.oppoAppId = ContextHolder.getContext()?.getResString(R.string.im_oppo_app_id)
        res.oppoAppKey = ContextHolder.getContext()?.getResString(R.string.im_oppo_app_key)
        res.oppoAppSercet = ContextHolder.getContext()?.getResString(R.string.im_oppo_app_sercet)
        res.oppoCertificateName =ContextHolder.getContext()?.getResString(R.string.im_oppo_name)
        //VIVO推送
        res.vivoCertificateName = ContextHolder.getContext()?.getResString(R.string.im_vivo_name)

        return res
    }
    override fun onStatusBarChange() {

        // StatusBarImpl returns its cached config, which is handed to the SDK again; a null result
        // skips the update.
        val config = StatusBarImpl.getStatusBarNotificationConfig(ContextHolder.getContext())

        if (config == null) {
            return
        }
        NIMClient.updateStatusBarNotificationConfig(config)
    }

    override fun makeRevokeMsgTip(revokeAccount: String, item: IMMessage): String {

        // With no logged-in user accountID is null, so any message with a sender account counts as
        // someone else's.
        val accountID = LoginManger.getLoginUser()?.imUserId
        val sessionType: SessionTypeEnum? = item.sessionType
        // Default wording covers messages sent by the current user; the branches below swap it based
        // on who sent the revoked message.
        var tip = "你"

        // In P2P, another sender gives "对方"; in a team chat, another sender's tip is their
        // fromNick; the user's own message keeps "你".
        if (sessionType == SessionTypeEnum.P2P) {
            if (item.fromAccount != accountID) {
                tip = "对方"
            }
        } else {
            if (item.fromAccount != accountID) {
                tip = "" + item.fromNick
            }
        }
        // The tip fills the %s of the revoke_tips resource; without a context, the bare tip is
        // returned.
        val recallTip =  ContextHolder.getContext()?.getResString(R.string.revoke_tips) ?: "%s"
        return String.format(recallTip, tip)
    }

    /**
     * Returning null here and in makeTicker leaves the SDK to use its own default text.
     */
    override fun makeNotifyContent(nick: String, message: IMMessage): String? {
        return null
    }
    override fun makeTicker(nick: String, message: IMMessage): String? {
        return null
    }

}

/*
 * Base bottom dialog that shares a link to a WeChat friend or zone scene, or to QQ, with the app
 * name, a fixed share text and the logo. Subclasses hand over the button views, which are fetched
 * lazily and wired to this dialog as click listener in initView. The link is taken from the params
 * given to showDialogBindActivity and is read only when a button is pressed.
 */
package com.braravel.key.dialog.share

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.braravel.key.R
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.exp.context.isInstall
import com.cydenex.c.showToast
import com.cydenex.third.qq.share.QQShareContent
import com.cydenex.third.qq.share.QQShareManager
import com.cydenex.third.qq.share.QQShareSceneEnum
import com.cydenex.third.wechat.share.WeChatContent
import com.cydenex.third.wechat.share.WechatShareManager
import com.cydenex.third.wechat.share.WechatShareSceneEnum
import com.cydenex.third.wechat.share.WechatShareTypeEnum
import com.cydenex.widget.base.getBitmapFromRes
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

abstract class ShareBaseDialog<T : ViewBinding>(context: Context) : AppBaseBottomDialog<T>(context),
    View.OnClickListener {

    protected val wxFriendButton by lazy { onWxFriendButton() }
    abstract fun onWxFriendButton(): View

    protected val wxZoneButton by lazy { onWxZoneButton() }
    abstract fun onWxZoneButton(): View

    protected val qqButton by lazy { onQQButton() }
    /**
     * Returns null by default, which leaves the QQ option unbound, so onClick never reaches the QQ
     * share.
     */
    open fun onQQButton(): View? = null

    protected var url: String? = null

    override fun initView() {
        wxFriendButton.setOnClick(this)
        wxZoneButton.setOnClick(this)
        qqButton?.setOnClick(this)
    }

    /**
     * Matches the clicked view by identity against the lazily fetched buttons.
     */
    override fun onClick(v: View?) {
        when {
            v == wxFriendButton -> shareWx(WechatShareSceneEnum.Friend)
            v == wxZoneButton -> shareWx(WechatShareSceneEnum.Zone)
            v == qqButton -> showQQ(QQShareSceneEnum.Friend)
        }
    }

    /**
     * qq 分享
     */
    private fun showQQ(sceneEnum: QQShareSceneEnum) {
        // If the QQ app package is missing, this shows a toast and keeps the dialog open.
        if (!context.isInstall("com.tencent.mobileqq")) {
            context.showToast(context.getResString(R.string.please_qq_install))
            return
        }
        dismiss()
        val qqShareContent = QQShareContent(
            sceneEnum,
            url,
            context.getResString(R.string.app_name),
            context.getResString(R.string.share_content),
            context.getBitmapFromRes(R.mipmap.icon_logo),
        )
        // Without a host activity the share is dropped, after the dialog has already been closed.
        QQShareManager.share(activity ?: return, qqShareContent)
    }

    /**
     * 微信 分享
     */
    private fun shareWx(sceneEnum: WechatShareSceneEnum) {
        // Runs the same check for the WeChat package before dismissing.
        if (!context.isInstall("com.tencent.mm")) {
            context.showToast(context.getResString(R.string.please_wechat_install))
            return
        }
        dismiss()
        val weChatContent = WeChatContent(
            WechatShareTypeEnum.webPath,
            R.mipmap.icon_logo,
            context.getResString(R.string.app_name),
            context.getResString(R.string.share_content),
            url
        )
        WechatShareManager.share(weChatContent, sceneEnum)
    }

    override fun showDialogBindActivity(activity: Activity, params: Any?) {
        super.showDialogBindActivity(activity, params)
        // Non-String params leave url at its earlier value, which may still be null.
        if (params is String) {
            url = params
        }
    }
}

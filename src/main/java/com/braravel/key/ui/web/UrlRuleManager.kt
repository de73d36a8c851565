/*
 * Keeps the titles and base URLs of the app's agreement pages, and turns the matching titles in a
 * rule text view into links that open those pages. Titles are read lazily from string resources
 * through the shared ContextHolder context. The link color is read once, when the object is first
 * touched, so that context should be set before any member is used. init passes the user and
 * privacy pairs to the one-tap phone login manager, and initView styles a rule text view.
 */
package com.braravel.key.ui.web

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.braravel.key.R
import com.cydenex.base.exp.setContentClickedWithColor
import com.cydenex.c.ContextHolder
import com.cydenex.c.getAppName
import com.cydenex.third.ali.AliPhoneLoginManager
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResDrawable
import com.cydenex.widget.base.getResString

/**
 * 说明：url规则处理类，维护各协议的标题与url
 */
object UrlRuleManager {

    /**
     * Each lazy title is worked out once. If no context is held at first access, null is cached
     * and returned from then on.
     */
    val contributeTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.contribute_rule_key)
    }

    val contributeWebTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.contribute_rule_key_title)
    }

    /**
     * Every base URL ends in "?name=", so the app name that getCurrentUrl appends becomes that
     * query value.
     */
    val contributeWebUrl: String by lazy { "http://contribute.docs.example?name=" }

    val privacyTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.privacy_agreement)
    }

    val privacyWebTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.privacy_agreement_title)
    }

    val privacyWebUrl: String by lazy { "http://privacy.docs.example?name=" }

    val userTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.user_agreement)
    }

    val userWebTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.user_agreement_title)
    }

    val userWebUrl: String by lazy { "http://user.docs.example?name=" }

    val sdkPrivacyTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.third_party_sdk_privacy)
    }

    val sdkPrivacyWebTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.third_party_sdk_privacy_title)
    }

    val sdkPrivacyWebUrl: String by lazy { "http://sdk.docs.example?name=" }

    val usageSpecificationTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.standard_title)
    }

    /**
     * Uses the same string resource as usageSpecificationTitle, so the page title matches the link
     * text.
     */
    val usageSpecificationWebTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.standard_title)
    }

    val usageSpecificationUrl: String by lazy { "http://usage.docs.example?name=" }

    val dynamicTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.dynamic)
    }

    val dynamicWebTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.dynamic_title)
    }

    val dynamicUrl: String by lazy { "http://dynamic.docs.example?name=" }

    val vipTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.vip_agreement)
    }

    val vipWebTitle: String? by lazy {
        ContextHolder.context?.getResString(R.string.vip_agreement_title)
    }

    val vipUrl: String by lazy { "http://vip.docs.example/?name=" }

    /**
     * Falls back to -1, which as an ARGB int is opaque white.
     */
    private val color: Int = ContextHolder.context?.getResColor(R.color.blue_078a) ?: -1

    /**
     * 初始化，向一键登录注册协议与图标
     */
    fun init(context: Context) {
        // Both drawables come from the passed context, not from ContextHolder.
        val backIconResId = context.getResDrawable(R.drawable.icon_tool_back)
        val loginButtonDrawable = context.getResDrawable(R.drawable.bg_7230ee_corner_30)
        AliPhoneLoginManager.run {
            // Only the user and privacy agreements are registered with the login manager. The
            // other five pairs are used only by initView.
            registerUserAgreement(userTitle, userWebUrl)
            registerPrivacyAgreement(privacyTitle, privacyWebUrl)
            registerDrawable(backIconResId, loginButtonDrawable)
        }
    }

    /**
     * 初始化view显示
     */
    fun initView(ruleTextView: TextView) {
        // If the view has no text, it is left untouched and no spans are set.
        val ruleText = ruleTextView.text?.toString() ?: return
        val content = SpannableString(ruleText).apply {
            // Each title is passed with the link color and a click handler. The URL is built
            // inside the handler, so the app name is read when the link is tapped. Kotlin string
            // concatenation appends the text "null" if no context is held at that moment.
            setContentClickedWithColor(contributeTitle, color) {
                WebOpenImpl.openUrlAct(ContextHolder.context, getCurrentUrl(contributeWebUrl), contributeWebTitle)
            }
            setContentClickedWithColor(privacyTitle, color) {
                WebOpenImpl.openUrlAct(ContextHolder.context, getCurrentUrl(privacyWebUrl), privacyWebTitle)
            }
            setContentClickedWithColor(userTitle, color) {
                WebOpenImpl.openUrlAct(ContextHolder.context, getCurrentUrl(userWebUrl), userWebTitle)
            }
            setContentClickedWithColor(sdkPrivacyTitle, color) {
                WebOpenImpl.openUrlAct(ContextHolder.context, getCurrentUrl(sdkPrivacyWebUrl), sdkPrivacyWebTitle)
            }
            setContentClickedWithColor(usageSpecificationTitle, color) {
                WebOpenImpl.openUrlAct(ContextHolder.context, getCurrentUrl(usageSpecificationUrl), usageSpecificationWebTitle)
            }
            setContentClickedWithColor(dynamicTitle, color) {
                WebOpenImpl.openUrlAct(ContextHolder.context, getCurrentUrl(dynamicUrl), dynamicWebTitle)
            }
            setContentClickedWithColor(vipTitle, color) {
                WebOpenImpl.openUrlAct(ContextHolder.context, getCurrentUrl(vipUrl), vipWebTitle)
            }
        }
        // LinkMovementMethod lets clickable spans in the view's text react to taps. It is set
        // together with the spanned text so the colored titles respond to taps.
        ruleTextView.movementMethod = LinkMovementMethod.getInstance()
        ruleTextView.text = content
    }

    /**
     * 在url之后拼接应用名
     */
    fun getCurrentUrl(webUrl: String): String = webUrl + ContextHolder.context?.getAppName()
}

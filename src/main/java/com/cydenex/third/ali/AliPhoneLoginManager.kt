/*
 * Drives one-tap phone login through a single lazily created PhoneNumberAuthHelper whose token
 * listener is this object. Callers register drawables and agreement titles and URLs first, because
 * login reads them while building the auth page, then call login, which stores the callback, sets
 * the SDK secret, configures the page and starts an environment check. The SDK answers in
 * onTokenSuccess: code 600024 requests a token, which shows the page, and 600000 delivers the
 * token to loginOneKey. Failures, unknown codes and the custom switch view end in onLoginPhoneWay.
 */
package com.cydenex.third.ali

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.cydenex.c.ContextHolder
import com.cydenex.c.getAppName
import com.cydenex.c.showToast
import com.cydenex.logger.Logger
import com.cydenex.third.one.ali.R

import org.json.JSONObject

/**
 * 阿里一键登录
 */
object AliPhoneLoginManager : TokenResultListener {
    private const val TAG = "ALI_LOGIN"

    // 阿里登录操作类实例 -- 单例
    private val authHelper by lazy {
        // Created on first use with the application context; every token callback from the SDK
        // arrives in this object.
        PhoneNumberAuthHelper.getInstance(ContextHolder.getApplication(), this)
    }

    private var backDrawable: Drawable? = null    // 返回按钮
    private var loginDrawable: Drawable? = null   // 登录按钮

    /**
     * All register calls must come before login, because configAuthPage reads these fields then;
     * unset values reach the SDK as null.
     */
    fun registerDrawable(backDrawable: Drawable?, loginDrawable: Drawable?) {
        this.backDrawable = backDrawable
        this.loginDrawable = loginDrawable
    }

    private var userAgreementTitle: String? = null  //《服务协议》
    private var userAgreementUrl: String? = null    //服务协议网页地址

    fun registerUserAgreement(userAgreementTitle: String?, userAgreementUrl: String) {
        this.userAgreementTitle = userAgreementTitle
        this.userAgreementUrl = userAgreementUrl
    }

    private var privacyAgreementTitle: String? = null //《隐私政策》
    private var privacyAgreementUrl: String? = null    //隐私政策网页地址

    fun registerPrivacyAgreement(privacyAgreementTitle: String?, privacyAgreementUrl: String) {
        this.privacyAgreementTitle = privacyAgreementTitle
        this.privacyAgreementUrl = privacyAgreementUrl
    }

    /**
     * Replaced on each login and kept by the singleton afterwards.
     */
    private var listener: AliPhoneLoginCallBack? = null   //回调

    fun login(debug: Boolean, secret: String, listener: AliPhoneLoginCallBack) {
        this.listener = listener
        authHelper?.reporter?.setLoggerEnable(debug)
        authHelper?.setAuthSDKInfo(secret)
        // Density is truncated to Int before multiplying, so 2.75 gives 350 × 2 = 700 px; without
        // a context both margin and height are 0.
        val marginTop = 350 * (ContextHolder.getContext()?.resources?.displayMetrics?.density ?: 0).toInt()
        val height = 50 * (ContextHolder.getContext()?.resources?.displayMetrics?.density
            ?: 0).toInt()
        configAuthPage(marginTop, height)
        // The outcome arrives asynchronously in onTokenSuccess or onTokenFailed.
        authHelper?.checkEnvAvailable(2)
    }

    /**
     * 登录回调
     */
    override fun onTokenSuccess(s: String) {
        Log.e("tag", "获取token成功")
        try {
            // If parsing throws, the exception is only printed and no callback runs.
            val tokenRet = TokenRet.fromJson(s)
            when (tokenRet.code) {
                "600000" -> {
                    Log.i("TAG", "获取token成功")
                    authHelper?.hideLoginLoading()
                    authHelper?.quitLoginPage()
                    tokenRet.token?.takeIf { it.isNotEmpty() }?.run {
                        listener?.loginOneKey(this)
                    } ?: run {
                        listener?.onLoginPhoneWay()
                    }
                }
                "600024" -> {
                    Logger.i(TAG, "sim卡可以用，则进行唤起页面操作")
                    // Environment is usable, so request the token, which raises the auth page; the
                    // result comes back here again.
                    authHelper?.getLoginToken(ContextHolder.getContext(), 5000)
                }
                "600001" -> {
                    // Only logged; the flow waits for the token callback.
                    Logger.i(TAG, "唤起授权页成功：$s")
                }
                else -> {
                    // Any other code shows the SDK's message and falls back.
                    ContextHolder.getContext()?.let { showToast(it, tokenRet.msg) }
                    listener?.onLoginPhoneWay()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTokenFailed(s: String) {
        Logger.e(TAG, "获取token失败：$s")
        authHelper?.hideLoginLoading()
        try {
            val tokenRet = TokenRet.fromJson(s)
            // 700000 closes the page and drops the registered custom views without a toast; every
            // other code shows the message.
            if ("700000" == tokenRet.code) {
                authHelper?.quitLoginPage()
                authHelper?.removeAuthRegisterXmlConfig()
                authHelper?.removeAuthRegisterViewConfig()
            } else {
                ContextHolder.getContext()?.let { showToast(it, tokenRet.msg) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every failure, including parse errors and 700000, so the caller always gets a
        // fallback.
        listener?.onLoginPhoneWay()
    }

    /**
     * 配置授权页，设置控件样式和布局
     */
    private fun configAuthPage(marginTop: Int, height: Int) {
        // Receives taps on the auth page; the meaning of each code follows the log texts below,
        // and 700003 and 700004 are only logged.
        authHelper.setUIClickListener { code: String?, context: Context?, jsonObj: String? ->
            val jsonObject = JSONObject(jsonObj)
            when (code) {
                "700000" -> {
                    Logger.e(TAG, "点击了授权页默认返回按钮")
                    authHelper.quitLoginPage()
                }
                "700001" -> {
                    Logger.e(TAG, "点击了授权页默认切换其他登录方式")
                    listener?.onLoginPhoneWay()
                }
                "700002" -> if (!jsonObject.optBoolean("isChecked")) {
                    val hint = ContextHolder.getContext()?.resources?.getString(R.string.one_login_key_hint)
                    ContextHolder.getContext()?.let { showToast(it, hint) }
                }
                "700003" -> Logger.e(
                    TAG,
                    "checkbox状态变为" + jsonObject.optBoolean("isChecked")
                )
                "700004" -> Logger.e(
                    TAG,
                    "点击协议，name: ${jsonObject.optString("name")}, url: ${jsonObject.optString("url")}"
                )
            }
        }

        authHelper.run {
            // Clears views registered by an earlier login so repeated calls don't stack the switch
            // view.
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()
            // 添加切换到其它登录方式的控件
            addAuthRegistViewConfig(
                "switch_msg",
                AuthRegisterViewConfig.Builder()
                    .setView(initSwitchView(marginTop, height))
                    .setRootViewId(0)
                    .setCustomInterface { _ ->
                        listener?.onLoginPhoneWay()
                        // this is authHelper from run; tapping the custom view both falls back and
                        // closes the page.
                        this.quitLoginPage()
                    }.build()
            )
            // Exactly API 26 gets SCREEN_ORIENTATION_BEHIND; every other level is locked to sensor
            // portrait.
            val screenType = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }

            val context = ContextHolder.getContext()
            // The page is built from whatever was registered before login; the privacy color falls
            // back to white without a context.
            setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setAppPrivacyOne(userAgreementTitle, userAgreementUrl)
                    .setAppPrivacyTwo(privacyAgreementTitle, privacyAgreementUrl)
                    .setAppPrivacyColor(Color.GRAY, context?.resources?.getColor(R.color.one_login_privacy_color) ?: Color.WHITE)
                    .setSwitchAccHidden(true) // 隐藏一键登录页面自带的切换按钮，使用自定义view切换
                    .setLogBtnToastHidden(true)
                    .setNavColor(Color.WHITE)
                    .setNavText(context?.resources?.getString(R.string.one_login_click_login))
                    .setNavTextColor(Color.BLACK)
                    .setStatusBarColor(Color.WHITE)
                    .setWebViewStatusBarColor(Color.WHITE)
                    .setNavReturnImgDrawable(backDrawable)
                    .setLightColor(true)
                    .setWebNavTextSizeDp(20) // 协议页面导航栏文字大小
                    //隐私栏上的运营商协议名称的前后缀
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setLogBtnBackgroundDrawable(loginDrawable)
                    .setScreenOrientation(screenType)
                    .setSloganText(ContextHolder.getContext()?.getAppName())
                    .setSloganTextColor(Color.BLACK)
                    .create()

            )
        }
    }

    /**
     * 切换到其他登录方式的view
     */
    private fun initSwitchView(marginTop: Int, height: Int): View {
        // A 13sp black text view, horizontally centred (-1 is RelativeLayout.TRUE), placed
        // marginTop px from the top and height px tall.
        return TextView(ContextHolder.getContext()).apply {
            val logBtnLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                height
            )
            val logBtnOffsetY_B = marginTop
            logBtnLayoutParams.setMargins(0, logBtnOffsetY_B, 0, 0)
            logBtnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
            text = context.getString(R.string.login_other_phone)
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            layoutParams = logBtnLayoutParams
        }
    }

}

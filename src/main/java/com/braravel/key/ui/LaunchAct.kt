/*
 * Runs the launch screen: the splash logo GIF plays once, and when it ends or fails to load,
 * checkVersionPermission is called on CommonLaunchAssembly. The privacy panel and its buttons are
 * handed over through the CommonLaunchAssemblyView overrides. agreeLaunchPrivacy initialises the
 * IM, ad, analytics and map SDKs only after consent, then shows the splash ad. When the ad closes,
 * prices, config, crash reporting and push are started, and the user is routed to the main or
 * login screen before this activity finishes.
 */
package com.braravel.key.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import cn.jiguang.api.utils.JCollectionAuth
import com.amap.api.services.core.ServiceSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.braravel.key.R
import com.braravel.key.assembly.lauch.CommonLaunchAssembly
import com.braravel.key.assembly.lauch.CommonLaunchAssemblyView
import com.braravel.key.databinding.LaunchActivityBinding
import com.braravel.key.ui.chat.ChatAct
import com.braravel.key.ui.login.LoginIndexAct
import com.braravel.key.ui.main.MainActivity
import com.braravel.key.ui.web.UrlRuleManager
import com.braravel.key.window.WindowManager
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.quatato.base.act.AppBaseActivity
import com.tencent.bugly.crashreport.CrashReport
import com.cydenex.ad.gdt.lanucher.AdLauncherAssembly
import com.cydenex.ad.gdt.lanucher.AdLauncherAssemblyView
import com.cydenex.base.common.config.ConfigManager
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.coin.RechargeManager
import com.cydenex.base.user.service.info.vip.VipListManager
import com.cydenex.im.push.JPushUtils
import com.cydenex.im.utils.init.ImInitImpl
import com.umeng.commonsdk.UMConfigure

/**
 * @Package:        com.braravel.key.ui
 */
@SuppressLint("CheckResult")
class LaunchAct : AppBaseActivity<LaunchActivityBinding>(), CommonLaunchAssemblyView,
    AdLauncherAssemblyView {

    /**
     * Both assemblies are created lazily with this activity as their view; commonLaunchAssembly is
     * also passed to addObserver in initView.
     */
    private val commonLaunchAssembly by lazy {
        CommonLaunchAssembly(
            this
        )
    }

    private val adLaunchAssembly by lazy {
        AdLauncherAssembly(
            this
        )
    }


    /**
     * These three overrides give the assembly the agreement panel and its refuse and agree buttons
     * from the included agreementLayout.
     */
    override fun privacyContentView(): View? {
        return mBinding.agreementLayout.root
    }

    override fun refuseButtonView(): View {
        return mBinding.agreementLayout.cancelButton
    }

    override fun agreeButtonView(): View {
        return mBinding.agreementLayout.sureButton
    }

    override fun onCreateContentBind() = LaunchActivityBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleFrameLayout.visibility = View.GONE
        addObserver(savedInstanceState, commonLaunchAssembly)
        UrlRuleManager.initView(mBinding.agreementLayout.ruleView)
        loadLogo()
    }

    private fun loadLogo() {
        // The GIF is not cached on disk, and a failed load still continues the launch, so a
        // missing or broken logo never blocks start-up.
        Glide.with(this)
            .asGif()
            .load(R.drawable.icon_splash_logo)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    commonLaunchAssembly.checkVersionPermission()
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A loop count of 1 makes the animation end after one play, whatever loop
                    // count the GIF itself stores, and that end is what moves the launch on.
                    resource?.setLoopCount(1)
                    resource?.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable?) {
                        }

                        override fun onAnimationEnd(drawable: Drawable?) {
                            commonLaunchAssembly.checkVersionPermission()
                        }
                    })
                    return false
                }

            })
            .into(mBinding.bottomLogo)
    }

    override fun agreeLaunchPrivacy() {
        //初始化云信
        ImInitImpl.init()
        // Consent is recorded in GlobalSetting, and app-install collection is switched off, before
        // GDTAdSdk.init runs.
        GlobalSetting.setAgreePrivacyStrategy(true)
        //广告初始化
        GlobalSetting.setEnableCollectAppInstallStatus(false)
        GDTAdSdk.init(applicationContext, "YOUR_GDT_APP_ID")
        JCollectionAuth.setAuth(this, true)

        // 隐私合规相关
        ServiceSettings.updatePrivacyShow(applicationContext, true, true)
        // The privacy-show and privacy-agree states are both set before any AMap service is used.
        ServiceSettings.updatePrivacyAgree(applicationContext, true)
        /*初始化umeng*/
        UMConfigure.setProcessEvent(true)
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null)
        UMConfigure.setLogEnabled(false)

        adLaunchAssembly.show(this)
    }

    /**
     * These overrides supply AdLauncherAssembly with the ad container, the skip text view and the
     * ad id.
     */
    override fun onAdView(): ViewGroup {
        return mBinding.adLayout.splashContainer
    }

    override fun onAdSkipView(): TextView {
        return mBinding.adLayout.skipView
    }

    override fun onAdClose() {
        // The lock and the isFinishing check make the body run once: after the first call reaches
        // finish(), a repeated close callback returns at once, so nothing is initialised or opened
        // twice.
        synchronized(this) {
            if (isFinishing) return
            RechargeManager.getCoinPricesListHttp()
            ConfigManager.getConfigHttp()
            VipListManager.getVipPrices()
            WindowManager.initUpApk()
            //Bugly SDK初始化
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
            //极光初始化
            JPushUtils.initJPush(this)
            if (LoginManger.isLogin()) {
                JPushUtils.login(LoginManger.getLoginUser()?.pushUserId)
                startAppActivity(Intent(this, MainActivity::class.java))
                // When the launch intent carries a non-empty "id" and a "type" that is a
                // SessionTypeEnum, a chat is opened on top of MainActivity; otherwise only
                // MainActivity starts.
                val sessionId = intent?.getStringExtra("id")
                val type = intent?.getSerializableExtra("type")
                if (!sessionId.isNullOrEmpty() && type is SessionTypeEnum) {
                    ChatAct.openChat(this, sessionId, type)
                }
            } else {
                startAppActivity(Intent(this, LoginIndexAct::class.java))
            }
            // Finishing removes the launch screen, so Back from the next screen does not return
            // here.
            finish()
        }
    }

    override fun onAdId(): String {
        return "YOUR_SPLASH_AD_ID"
    }
}

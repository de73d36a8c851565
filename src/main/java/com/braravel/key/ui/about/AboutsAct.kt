/*
 * Shows the app's About screen with the version name, links to agreement and policy web pages, an
 * account cancellation entry and a share action. Each agreement button resolves its address
 * through UrlRuleManager and opens it in a web page screen with a matching title. Sharing first
 * requests the app config with this activity as the listener, and the share dialog opens only when
 * the config callback delivers a share URL. The activity registers with VersionNotify when its
 * view is set up and unregisters in onDestroy, and in between it toggles a loading view as
 * download progress, success or error arrive.
 */
package com.braravel.key.ui.about

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.MineSettingAboutUsActivityBinding
import com.braravel.key.dialog.share.ShareCommonDialog
import com.braravel.key.ui.cancellation.CancellationAct
import com.braravel.key.ui.web.UrlRuleManager
import com.braravel.key.ui.web.WebOpenImpl
import com.cydenex.base.common.config.ConfigManager
import com.cydenex.base.common.config.ConfigView
import com.cydenex.base.common.config.ResFatherMode
import com.cydenex.base.common.version.VersionNotify
import com.cydenex.base.common.version.VersionNotifyView
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.getVersionName
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import java.io.File

class AboutsAct  : LoginEdBaseActivity<MineSettingAboutUsActivityBinding>(), ConfigView,
    VersionNotifyView {
    /**
     * Built on first use, which happens only in the config callback, so visits that never share
     * never create the dialog.
     */
    private val shareDialog by lazy {
        ShareCommonDialog(this)
    }

    override fun onCreateContentBind(): MineSettingAboutUsActivityBinding {
        return MineSettingAboutUsActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        // Registered under TAG and this instance, matching the removeNotify call in onDestroy.
        VersionNotify.addNotify(TAG, this)
        getTitleView()?.text =  getResString(R.string.about_us)
        mBinding.TvAppVersion.text = getVersionName(this)
        // GONE rather than INVISIBLE, so the layout leaves no gap when log-off is not allowed by
        // the config.
        mBinding.cancellationButton.visibility = if (ConfigManager.isCanLogOff()) View.VISIBLE else View.GONE
    }

    override fun setListener() {
        super.setListener()
        mBinding.cancellationButton.setOnClick({
            startAppActivity(Intent(this, CancellationAct::class.java))
        })

        mBinding.thirdAgreementButton.setOnClick({
            // The raw address passes through getCurrentUrl before opening, and the four agreement
            // buttons below repeat this pattern with their own URL and title pair.
            val currentUrl = UrlRuleManager.getCurrentUrl(
                UrlRuleManager.sdkPrivacyWebUrl
            )
            WebOpenImpl.openUrlAct(this, currentUrl, UrlRuleManager.sdkPrivacyWebTitle)
        })
        mBinding.dynamicAgreementButton.setOnClick({
            val currentUrl = UrlRuleManager.getCurrentUrl(
                UrlRuleManager.dynamicUrl
            )
            WebOpenImpl.openUrlAct(this, currentUrl, UrlRuleManager.dynamicWebTitle)
        })
        mBinding.privacyAgreementButton.setOnClick({
            val currentUrl = UrlRuleManager.getCurrentUrl(
                UrlRuleManager.privacyWebUrl
            )
            WebOpenImpl.openUrlAct(this, currentUrl, UrlRuleManager.privacyWebTitle)
        })
        mBinding.standardButton.setOnClick({
            val currentUrl = UrlRuleManager.getCurrentUrl(
                UrlRuleManager.usageSpecificationUrl
            )
            WebOpenImpl.openUrlAct(this, currentUrl, UrlRuleManager.usageSpecificationWebTitle)
        })
        mBinding.userAgreementButton.setOnClick({
            val currentUrl = UrlRuleManager.getCurrentUrl(
                UrlRuleManager.userWebUrl
            )
            WebOpenImpl.openUrlAct(this, currentUrl, UrlRuleManager.userWebTitle)
        })
        mBinding.constraintShare.setOnClick({
            // Nothing is shown here; the result comes back through onConfigCallBack or
            // onConfigCallBackError because this activity is the ConfigView passed in.
            ConfigManager.getConfig(
                false,
                this
            )
        })
    }


    override fun onConfigCallBack(config: ResFatherMode) {
        // The share link comes from the fetched config rather than a fixed value.
        shareDialog.showDialogBindActivity(this, config.appShareUrl)
    }

    override fun onConfigCallBackError() {
        super.onConfigCallBackError()
        showToast(this, getResString(R.string.date_error))
    }


    override fun versionDownProgress(
        progress: Long,
        totalSize: Long
    ) {
        super.versionDownProgress(progress, totalSize)
        // Set on every progress callback, so the view appears as soon as any progress is reported.
        mBinding.loadVersionView.visibility = View.VISIBLE

    }

    override fun versionDownSuc(file: File) {
        super.versionDownSuc(file)
        // Stays visible after a finished download; only an error hides it.
        mBinding.loadVersionView.visibility = View.VISIBLE
    }

    override fun versionDownError() {
        super.versionDownError()
        mBinding.loadVersionView.visibility = View.GONE

    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the notifier would keep a reference to the destroyed activity and keep
        // calling back into it.
        VersionNotify.removeNotify(TAG, this)
    }

    override fun contentLayoutRes(): Int {
        return R.layout.mine_setting_about_us_activity
    }

    override fun titleLayoutRes(): Int? {
        return R.layout.a_layout_toolbar_top_default
    }
}

/*
 * Settings screen that combines five privacy and presence sections with cache clearing,
 * teenage-mode entry, system app settings, logout, and links to about, feedback and the block
 * list. Each section pairs a view impl built on contentFrameLayout with an assembly that wraps it,
 * and both are created lazily. The impls also receive this activity, and its SettingCenterListener
 * methods hand back the same assembly instances. initView registers all of them, shows the current
 * cache size and subscribes to teenage-mode changes; onDestroy removes that subscription.
 */
package com.braravel.key.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.braravel.key.R
import com.braravel.key.databinding.SettingCenterActivityBinding
import com.braravel.key.dialog.settings.LoginOutDialog
import com.braravel.key.ui.about.AboutsAct
import com.braravel.key.ui.block.BlockAct
import com.braravel.key.ui.feedback.FeedBackAct
import com.braravel.key.ui.mine.teenage.TeenageListener
import com.braravel.key.ui.mine.teenage.TeenageManager
import com.braravel.key.ui.mine.teenage.TeenageModeCloseActivity
import com.braravel.key.ui.mine.teenage.TeenageModeOpenActivity
import com.braravel.key.ui.mine.teenage.TeenageNotify
import com.braravel.key.ui.settings.impl.AddFriendImpl
import com.braravel.key.ui.settings.impl.MsgPrivacyLocalImpl
import com.braravel.key.ui.settings.impl.MsgPrivacySexImpl
import com.braravel.key.ui.settings.impl.MsgPrivacyUserImpl
import com.braravel.key.ui.settings.impl.OnLineImpl
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.exp.file.clearAllCache
import com.cydenex.base.exp.file.getFormatSize
import com.cydenex.base.exp.file.getTotalCacheSize
import com.cydenex.base.user.service.setting.addfriend.AddFriendAssembly
import com.cydenex.base.user.service.setting.online.OnlineAssembly
import com.cydenex.base.user.service.setting.receive.MsgReceiveLocalAssembly
import com.cydenex.base.user.service.setting.receive.MsgReceiveSexAssembly
import com.cydenex.base.user.service.setting.receive.MsgReceiveUserAssembly
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class SettingCenterAct : LoginEdBaseActivity<SettingCenterActivityBinding>(), SettingCenterListener,
    TeenageListener {
    /**
     * Each impl gets the shared content frame and this activity. The matching assembly below takes
     * the impl, so accessing an assembly builds its impl first.
     */
    private val sexImpl by lazy {
        MsgPrivacySexImpl(contentFrameLayout, this)
    }

    private val receiveSexAssembly by lazy {
        MsgReceiveSexAssembly(sexImpl)
    }

    private val userImpl by lazy {
        MsgPrivacyUserImpl(contentFrameLayout, this)
    }

    private val receiveUserAssembly by lazy {
        MsgReceiveUserAssembly(userImpl)
    }


    private val localImpl by lazy {
        MsgPrivacyLocalImpl(contentFrameLayout, this)
    }

    private val receiveLocalAssembly by lazy {
        MsgReceiveLocalAssembly(localImpl)
    }

    private val addFriendImpl by lazy {
        AddFriendImpl(contentFrameLayout, this)
    }

    private val addFriendAssembly by lazy {
        AddFriendAssembly(addFriendImpl)
    }

    private val lineImpl by lazy {
        OnLineImpl(contentFrameLayout, this)
    }


    private val onLineAssembly by lazy {
        OnlineAssembly(lineImpl)
    }

    /**
     * Created only when logout is first tapped.
     */
    private val loginOutDialog by lazy {
        LoginOutDialog(this)
    }

    override fun onCreateContentBind(): SettingCenterActivityBinding {
        return SettingCenterActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Impls are registered before their assemblies, and savedInstanceState is passed to both
        // calls.
        addObserver(savedInstanceState, userImpl, sexImpl, localImpl, lineImpl, addFriendImpl)
        addObserver(
            savedInstanceState,
            addFriendAssembly, onLineAssembly,
            receiveUserAssembly, receiveSexAssembly, receiveLocalAssembly
        )
        titleView?.text = getResString(R.string.setting_center)

        // Shows the combined cache size as formatted text when the screen starts. Only the clear
        // action changes it afterwards.
        mBinding.clearCaseTv.text =
            getFormatSize(getTotalCacheSize(this@SettingCenterAct))
        // Registered under TAG so that onDestroy removes the same entry. Changes arrive through
        // onTeenageChange.
        TeenageNotify.addNotify(TAG, this)
    }

    override fun setListener() {
        super.setListener()
        mBinding.teenageButton.setOnClick {
            // The close screen opens only when teenage mode is on and a password is set. If the
            // mode is on but the password is null or empty, the user goes to the open screen, as
            // when the mode is off.
            if (TeenageManager.isOpen() && !TeenageManager.getCurrentPassWord().isNullOrEmpty()) {
                startAppActivity(Intent(this, TeenageModeCloseActivity::class.java))
            } else {
                startAppActivity(Intent(this, TeenageModeOpenActivity::class.java))
            }
        }
        mBinding.llClearCase.setOnClick {
            clearAllCache(this@SettingCenterAct)
            // After clearing, the label is set to a fixed zero string rather than measured again.
            mBinding.clearCaseTv.text = "0.00B"
            showToast(this@SettingCenterAct, getResString(R.string.clear_cash_suc))
        }
        mBinding.sySettingButton.setOnClick {
            val intent = Intent()
            // This action with a package: URI opens the system details page for this app's own
            // package.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri: Uri = Uri.parse("package:$packageName")
            intent.data = uri
            startAppActivity(intent)
        }
        mBinding.tvLoginOut.setOnClick {
            loginOutDialog.show()
        }
        mBinding.aboutUsButton.setOnClick {
            startAppActivity(Intent(this, AboutsAct::class.java))
        }
        mBinding.feedbackButton.setOnClick {
            startAppActivity(Intent(this, FeedBackAct::class.java))
        }

        mBinding.blackButton.setOnClick {
            startAppActivity(Intent(this, BlockAct::class.java))
        }

    }

    /**
     * These listener methods return the lazily built instances, so every caller shares one
     * assembly per section.
     */
    override fun onCreateOnLineAssembly(): OnlineAssembly {
        return onLineAssembly

    }

    override fun onCreateAddFriendAssembly(): AddFriendAssembly {
        return addFriendAssembly
    }

    override fun onCreateMsgReceiveLocalAssembly(): MsgReceiveLocalAssembly {
        return receiveLocalAssembly
    }

    override fun onCreateMsgMsgReceiveUserAssembly(): MsgReceiveUserAssembly {
        return receiveUserAssembly
    }

    override fun onCreateMsgMsgReceiveSexAssembly(): MsgReceiveSexAssembly {
        return receiveSexAssembly

    }

    override fun contentLayoutRes(): Int {
        return R.layout.setting_center_activity
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    /**
     * When the mode is on, the label offers to close it. Otherwise it shows the plain mode text.
     */
    override fun onTeenageChange(isOpen: Boolean) {
        mBinding.teenageTv.text = getResString(
            if (isOpen) R.string.teenage_mode_close else R.string.teenage_mode
        )
    }


    /**
     * Removes the entry that initView added under TAG, so teenage-mode changes stop reaching this
     * screen once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        TeenageNotify.removeNotify(TAG, this)
    }


}

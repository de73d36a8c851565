/*
 * Entry login screen. It hides the title bar and, based on the launching intent, shows at most one
 * of three sign-out dialogs. "One key" login shows a loading dialog and starts the one-key login
 * manager with this activity as callback. The manager then either reports a token, which goes to
 * loginAssembly.loginOneKey, or falls back to the phone-code screen. The other-phone button opens
 * that screen directly.
 */
package com.braravel.key.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import com.braravel.key.R
import com.braravel.key.databinding.LoginIndexActivityBinding
import com.braravel.key.dialog.login.out.FrozenDeviceHintDialog
import com.braravel.key.dialog.login.out.OfflineTipsDialog
import com.braravel.key.dialog.login.out.TokenInvalidDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.third.ali.AliPhoneLoginCallBack
import com.cydenex.third.ali.AliPhoneLoginManager
import com.cydenex.widget.base.setOnClick

class LoginIndexAct : LoginBaseAct<LoginIndexActivityBinding>(), AliPhoneLoginCallBack {

    /**
     * Each dialog is built lazily, but dismiss calls in isShowDialog still access the property and
     * so create a dialog even when it is never shown.
     */
    private val offlineTipsDialog by lazy { OfflineTipsDialog(this) }
    private val tokenInvalidDialog by lazy { TokenInvalidDialog(this) }
    private val frozenDeviceDialog by lazy { FrozenDeviceHintDialog(this) }

    override fun onCreateContentBind(): LoginIndexActivityBinding {
        return LoginIndexActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleFrameLayout.isGone = true
        setBackProgress(true)
        isShowDialog()
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvOneKeyLogin.setOnClick {
            // Loading dialog shown here is dismissed in onLoginPhoneWay when the flow falls back
            // to the code screen.
            showDialogFormRes(R.string.start_login)
            AliPhoneLoginManager.login(false, "ALI_PHONE_AUTH_SECRET_PLACEHOLDER", this)
        }
        mBinding.tvOtherPhoneLogin.setOnClick {
            onLoginPhoneWay()
        }
    }

    /**
     * Checks run in priority order: an intent matching several flags shows only the first match's
     * dialog and dismisses the other two. When none match, nothing is shown or dismissed.
     */
    private fun isShowDialog() {
        if (isLoginOther(intent)) {
            offlineTipsDialog.show()
            tokenInvalidDialog.dismiss()
            frozenDeviceDialog.dismiss()
        } else if (isTokenInvalid(intent)) {
            tokenInvalidDialog.show()
            offlineTipsDialog.dismiss()
            frozenDeviceDialog.dismiss()
        } else if (isFrozenDevice(intent)) {
            frozenDeviceDialog.show()
            tokenInvalidDialog.dismiss()
            offlineTipsDialog.dismiss()
        }
    }

    override fun onLoginPhoneWay() {
        dismissLoadDialog()
        startAppActivity(Intent(this, LoginAct::class.java))
    }

    override fun loginOneKey(token: String) {
        // Login results for this token arrive in LoginImpl through the base class's assembly.
        loginAssembly.loginOneKey(token)
    }

}

/*
 * Screen that turns teenage mode off. When the password field reports a finished entry, the entry
 * is compared with the stored password. On a match, mode and password are cleared and the screen
 * closes; otherwise an error toast is shown and the user stays on the screen to retry.
 */
package com.braravel.key.ui.mine.teenage

import com.braravel.key.R
import com.braravel.key.databinding.TeenageModeCloseActivityBinding
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.text.edit.PassWordListener

/**
 * @description 青少年模式关闭
 */


class TeenageModeCloseActivity : LoginEdBaseActivity<TeenageModeCloseActivityBinding>() {

    override fun onCreateContentBind(): TeenageModeCloseActivityBinding {
        return TeenageModeCloseActivityBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        super.setListener()

        mBinding.passWordEditText.setListener(object : PassWordListener {

            override fun onPassWordInputEnd(text: String) {
                super.onPassWordInputEnd(text)

                // Exact string comparison: a stored empty password matches only an empty entry.
                if (TeenageManager.getCurrentPassWord() == text) {
                    // Storing "" as the password also makes TeenageNotify.addNotify report closed
                    // for later listeners.
                    TeenageManager.setStatus(false,"")
                    finish()
                } else {
                    showToast(getResString(R.string.teenage_mode_error_pass))
                }

            }

        })

    }

}

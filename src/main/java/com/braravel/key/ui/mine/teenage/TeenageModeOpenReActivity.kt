/*
 * Confirmation step for turning teenage mode on. It receives the first password as an intent extra
 * and compares it with the re-entered one. On a match, it saves mode on with that password and
 * closes both this screen and TeenageModeOpenActivity. On a mismatch, it shows a toast and waits
 * for another entry.
 */
package com.braravel.key.ui.mine.teenage

import android.content.Context
import android.content.Intent
import com.braravel.key.R
import com.braravel.key.databinding.TeenageModeReActivityBinding
import com.cydenex.base.ActivityController
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.text.edit.PassWordListener

/**
 * @description 青少年模式开启2(二次确认)
 */


class TeenageModeOpenReActivity : LoginEdBaseActivity<TeenageModeReActivityBinding>() {


    /**
     * Read once, on first use, from the launching intent. It is null if the activity was started
     * without the extra, and then no entry can match.
     */
    private val passWord: String? by lazy {
        intent.getStringExtra(passKey)
    }

    override fun onCreateContentBind(): TeenageModeReActivityBinding {
        return TeenageModeReActivityBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        super.setListener()

        mBinding.passWordEditText.setListener(object : PassWordListener {

            override fun onPassWordInputEnd(text: String) {
                super.onPassWordInputEnd(text)

                // Comparing the non-null entry with a nullable value is false when the extra is
                // missing.
                if (text == passWord) {
                    TeenageManager.setStatus(true, text)
                    // Closing the first step as well keeps Back from returning to a screen that
                    // has already finished its job.
                    ActivityController.closeAct(TeenageModeOpenActivity::class.java)
                    finish()
                } else {
                    showToast(getResString(R.string.teenage_mode_error_pass_re))
                }
            }

        })

    }

    companion object {

        const val passKey = "pass"

        /**
         * Stores the password under passKey, which is the key the passWord property reads.
         */
        fun openAct(context: Context, pass: String) {
            val intent = Intent(context, TeenageModeOpenReActivity::class.java)
            intent.putExtra(passKey, pass)
            context.startActivity(intent)
        }

    }

}

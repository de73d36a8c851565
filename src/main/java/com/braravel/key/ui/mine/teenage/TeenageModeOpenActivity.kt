/*
 * First step of turning teenage mode on. Each finished password entry is passed, unchecked, to
 * TeenageModeOpenReActivity for confirmation. This screen stays on the back stack; the
 * confirmation screen closes it on success.
 */
package com.braravel.key.ui.mine.teenage

import com.braravel.key.databinding.TeenageModeActivityBinding
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.text.edit.PassWordListener

/**
 * @description 青少年模式开启1
 */


class TeenageModeOpenActivity : LoginEdBaseActivity<TeenageModeActivityBinding>() {


    override fun onCreateContentBind(): TeenageModeActivityBinding {
        return TeenageModeActivityBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        super.setListener()

        mBinding.passWordEditText.setListener(object : PassWordListener {

            override fun onPassWordInputEnd(text: String) {
                super.onPassWordInputEnd(text)

                // Nothing is saved here; only the confirmation step calls
                // TeenageManager.setStatus.
                TeenageModeOpenReActivity.openAct(this@TeenageModeOpenActivity, text)
            }

        })

    }

    /**
     * Clearing the field on pause means that returning from an abandoned confirmation starts with
     * an empty entry.
     */
    override fun onPause() {
        super.onPause()
        mBinding.passWordEditText.setText("")
    }
}

/*
 * Shows a bottom sheet for choosing what to publish. The circle entry opens a second, lazily built
 * selection dialog. The dynamic entry starts ReleaseDynamicAct with friend=false and video=true.
 * When teenage mode is on and a password is set, show() skips the sheet entirely and starts that
 * same release screen. Every click first dismisses this sheet.
 */
package com.braravel.key.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.braravel.key.databinding.CirclePushSelectDialogBinding
import com.braravel.key.ui.mine.teenage.TeenageManager
import com.braravel.key.ui.theme.act.ReleaseDynamicAct
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.setOnClick

/**
 * 发布选择
 */
class DynamicPushSelectDialog(context: Context) :
    AppBaseBottomDialog<CirclePushSelectDialogBinding>(context), View.OnClickListener {

    /**
     * This is built on first use and then reused for every later circle click.
     */
    private val circleReleaseTypeSelectDialog: DynamicThemeReleaseSelectDialog by lazy {
        DynamicThemeReleaseSelectDialog(context)
    }

    override fun onCreateContentBind():CirclePushSelectDialogBinding = CirclePushSelectDialogBinding.inflate(layoutInflater)

    override fun proportion(): Double = 0.90

    override fun initView() {
        // Taps on the root view and the close icon reach onClick's else branch, so they only
        // dismiss the sheet.
        rootView?.setOnClick(this)
        mBinding.imgClose.setOnClick(this)
        mBinding.llCircle.setOnClick(this)
        mBinding.llDynamic.setOnClick(this)
    }

    override fun show() {
        // If teenage mode is on but no password is stored, the code falls through and the normal
        // sheet is shown.
        if (TeenageManager.isOpen()) {
            val currentPassWord = TeenageManager.getCurrentPassWord()
            if (!currentPassWord.isNullOrEmpty()) {
                startAppActivity(context, Intent(context, ReleaseDynamicAct::class.java).apply {
                    putExtra("friend", false)
                    putExtra("video", true)
                })
                return
            }

        }
        super.show()
    }

    override fun onClick(v: View) {
        dismiss()
        when (v) {
            mBinding.llCircle -> {
                circleReleaseTypeSelectDialog.show()
            }

            mBinding.llDynamic -> {
                startAppActivity(context, Intent(context, ReleaseDynamicAct::class.java).apply {
                    putExtra("friend", false)
                    putExtra("video", true)
                })
            }

            else -> {}
        }
    }

}

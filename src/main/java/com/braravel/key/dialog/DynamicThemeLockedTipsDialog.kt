/*
 * Shows a centered dialog telling the user a theme is locked, with title and body text built from
 * format string resources and the theme name. Both buttons close it; only the confirm button also
 * calls ThemeLockedNotify.goForAWalk(false).
 */
package com.braravel.key.dialog

import android.content.Context

import com.braravel.key.R
import com.braravel.key.ThemeLockedNotify
import com.braravel.key.databinding.DynamicThemeLockTipsDalogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class DynamicThemeLockedTipsDialog(context: Context) :
        AppBaseCenterDialog<DynamicThemeLockTipsDalogBinding>(context) {

    override fun onCreateContentBind(): DynamicThemeLockTipsDalogBinding {
        return DynamicThemeLockTipsDalogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.closeButton.setOnClick {
            dismiss()
        }

        mBinding.sureButton.setOnClick {
            dismiss()
            ThemeLockedNotify.goForAWalk(false)
        }
    }

    /**
     * The dialog is shown before its texts are written. A null name is replaced with an empty
     * string in both formatted texts.
     */
    fun showTip(name: String?) {
        super.showDialog()
        mBinding.titleView.text = String.format(context.getResString(R.string.theme_lock_tips_title_rule), (name
                ?: ""))
        mBinding.tipsView.text = String.format(context.getResString(R.string.theme_lock_tips_title), name
                ?: "")
    }
}

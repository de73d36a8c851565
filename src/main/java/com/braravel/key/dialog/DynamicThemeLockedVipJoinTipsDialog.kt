/*
 * Centered dialog whose two buttons each dismiss it and then report the choice to the
 * constructor's listener: cancel calls onDynamicThemeVipJoin, sure calls onDynamicThemeVipPayJoin.
 */
package com.braravel.key.dialog

import android.content.Context
import android.view.View

import com.braravel.key.R
import com.braravel.key.databinding.DynamicThemeLockVipJoinDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

class DynamicThemeLockedVipJoinTipsDialog(context: Context, private val listener: DynamicThemeLockedVipJoinTipsListener) : AppBaseCenterDialog<DynamicThemeLockVipJoinDialogBinding>(context) {

    override fun onCreateContentBind(): DynamicThemeLockVipJoinDialogBinding {
        return DynamicThemeLockVipJoinDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Buttons are looked up by id rather than through mBinding. If an id is absent from the
        // layout, findViewById returns null and that button gets no handler.
        findViewById<View>(R.id.cancel_button)?.run {
            setOnClick {
                dismiss()
                listener.onDynamicThemeVipJoin()
            }
        }
        findViewById<View>( R.id.sure_button)?.run {
            setOnClick {
                dismiss()
                listener.onDynamicThemeVipPayJoin()
            }
        }
    }

}

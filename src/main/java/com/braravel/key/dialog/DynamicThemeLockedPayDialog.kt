/*
 * Shows a bottom dialog asking the user to pay to join a locked theme. showDialog stores the given
 * DynamicTypeMode and shows its joinConditionGold and a hint formatted with its name. Confirm
 * dismisses the dialog and calls joinTheme with the stored mode and false, while cancel only
 * dismisses.
 */
package com.braravel.key.dialog

import android.content.Context
import com.braravel.key.R
import com.braravel.key.databinding.DynamicThemeLockedTipsDalogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.service.DynamicThemeJoinAssembly
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class DynamicThemeLockedPayDialog(
    context: Context,
    private val joinAssembly: DynamicThemeJoinAssembly,
) : AppBaseBottomDialog<DynamicThemeLockedTipsDalogBinding>(context) {

    private var typeAndStatusMode: DynamicTypeMode? = null

    override fun onCreateContentBind(): DynamicThemeLockedTipsDalogBinding {
        return DynamicThemeLockedTipsDalogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.cancelButton.setOnClick {
            dismiss()
        }
        mBinding.sureButton.setOnClick {
            dismiss()
            joinAssembly.joinTheme(typeAndStatusMode, false)
        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)
        if (any is DynamicTypeMode) {
            typeAndStatusMode = any
            // The gold amount is shown as plain digits, so 50 appears as "50".
            mBinding.tvBalance.setText(any.joinConditionGold.toString())
            // The theme name fills the format placeholder in the theme_pay_hint_rule string.
            mBinding.contentTv.setText(
                String.format(
                    getResString(
                        context,
                        R.string.theme_pay_hint_rule
                    ), any.name
                )
            )
        } else {
            // Clearing the mode here means a later confirm passes null rather than a theme from an
            // earlier showing.
            typeAndStatusMode = null
        }
    }
}

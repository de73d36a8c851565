/*
 * Shows a bottom dialog with one switch. Each toggle sends the new state to LineStatusListener.
 * showDialog with a Boolean and setStatus both set the switch's selected state.
 */
package com.braravel.key.dialog.settings

import android.content.Context
import com.braravel.key.databinding.MineSettingLineStautsDialogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.widget.bar.mswitch.SwitchBarListener

class LineStatusDialog(context: Context, private val listener: LineStatusListener) :
    AppBaseBottomDialog<MineSettingLineStautsDialogBinding>(context) {
    override fun onCreateContentBind() =
        MineSettingLineStautsDialogBinding.inflate(layoutInflater)

    override fun initView() {
        mBinding.onlineStatus.setSwitchBarListener(object : SwitchBarListener {
            override fun onSwitchCallBack(isSelect: Boolean) {
                listener.onLineStatus(isSelect)
            }
        })
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)
        if (any is Boolean) {
            // Arguments that are not Boolean leave the switch as it was.
            mBinding.onlineStatus.isSelected = any
        }
    }

    /**
     * Lets the caller update the switch without reopening the dialog.
     */
    fun setStatus(status:Boolean){
        mBinding.onlineStatus.isSelected = status
    }
}

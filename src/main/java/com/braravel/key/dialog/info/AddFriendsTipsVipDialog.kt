/*
 * Bottom dialog prompting the user about VIP in the add-friend flow. Cancel only closes it.
 * Confirm closes it, then opens VipAct through startAppActivity using the dialog's context.
 */
package com.braravel.key.dialog.info

import android.content.Context
import android.content.Intent
import com.braravel.key.databinding.InfoOtherAddFriendTipsVipDialogBinding
import com.braravel.key.ui.mine.vip.VipAct
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.setOnClick

class AddFriendsTipsVipDialog(context: Context) :
    AppBaseBottomDialog<InfoOtherAddFriendTipsVipDialogBinding>(context) {
    override fun onCreateContentBind(): InfoOtherAddFriendTipsVipDialogBinding {
        return InfoOtherAddFriendTipsVipDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.cancelButton.setOnClick {
            dismiss()
        }

        mBinding.sureButton.setOnClick {
            dismiss()
            // The activity is started after dismiss, using the context the dialog was built with.
            context.startAppActivity(Intent(context, VipAct::class.java))
        }
    }
}

/*
 * Shows a centered prompt that reuses the theme-lock tips layout to offer membership. Confirming
 * opens VipAct and then closes the dialog, while the close button only dismisses it. Unlike the
 * other prompts it sets no dismiss listener, so WindowManager never queues or tracks it.
 */
package com.braravel.key.window

import android.content.Context
import android.content.Intent
import com.braravel.key.databinding.DynamicThemeLockTipsDalogBinding
import com.braravel.key.ui.mine.vip.VipAct
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.setOnClick

class ChatFriendNotVipDialog(context: Context) : AppBaseCenterDialog<DynamicThemeLockTipsDalogBinding>(context) {

    override fun onCreateContentBind(): DynamicThemeLockTipsDalogBinding {
        return DynamicThemeLockTipsDalogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.run {
            // The shared layout has its own wording, so every label and the button text are
            // overwritten here.
            titleView.text="激活会员"
            tipsView.text="尊享无限沟通"
            hintView.text="与在意的人畅聊，再无束缚~"

            sureButton.text="立即解锁特权"
            sureButton.setOnClick {
                context.startAppActivity(Intent(context, VipAct::class.java))
                dismiss()
            }
            closeButton.setOnClick { dismiss() }
        }

    }
}

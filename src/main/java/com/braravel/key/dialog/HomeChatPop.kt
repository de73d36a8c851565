/*
 * Popup menu for the chat home screen with five actions: scan a QR code, search users, create a
 * team, and open one of two message-clearing dialogs. Each action dismisses the popup. The
 * clearing dialogs are opened with the logged-in user's imUserId, which is null when no user is
 * logged in.
 */
package com.braravel.key.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import com.braravel.key.databinding.ImMessageSettingPopBinding
import com.braravel.key.dialog.message.MessageClearAllDialog
import com.braravel.key.dialog.message.MessageClearAutoDialog
import com.braravel.key.ui.mail.MailSelectTeamCreateAct
import com.braravel.key.ui.other.SearchUserAct
import com.braravel.key.ui.qr.QRCodeActivity
import com.quatato.base.dialog.AppBasePop
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.widget.base.setOnClick

class HomeChatPop(context: Context) : AppBasePop<ImMessageSettingPopBinding>(context) {


    /**
     * Created on first tap and kept for later taps, so the same dialog instance is shown again
     * each time.
     */
    private val clearAllMessageDialog by lazy {
        MessageClearAllDialog(context)
    }
    private val clearAutoMessageDialog by lazy {
        MessageClearAutoDialog(context, false)
    }

    override fun onCreateContentBind(): ImMessageSettingPopBinding {
        return ImMessageSettingPopBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView(context: Context) {
        super.initView(context)
        // Scan is the only action that starts its activity before dismissing; the others dismiss
        // first.
        mBinding.scanButton.setOnClick {
            context.startAppActivity(Intent(context, QRCodeActivity::class.java))
            dismiss()
        }
        mBinding.addButton.setOnClick {
            dismiss()
            context.startAppActivity(Intent(context, SearchUserAct::class.java))
        }
        mBinding.createTeam.setOnClick {
            dismiss()
            context.startAppActivity(Intent(context, MailSelectTeamCreateAct::class.java))
        }
        mBinding.clearAllButton.setOnClick {
            dismiss()
            clearAllMessageDialog.showDialog(LoginManger.getLoginUser()?.imUserId)
        }
        mBinding.clearAutoButton.setOnClick {
            dismiss()
            clearAutoMessageDialog.showDialog(LoginManger.getLoginUser()?.imUserId)
        }
    }

}

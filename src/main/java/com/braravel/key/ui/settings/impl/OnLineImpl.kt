package com.braravel.key.ui.settings.impl

import android.view.View
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.dialog.settings.LineStatusDialog
import com.braravel.key.dialog.settings.LineStatusListener
import com.braravel.key.ui.settings.SettingCenterListener
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.setting.online.LineStatusEnum
import com.cydenex.base.user.service.setting.online.OnLineStatusListener
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
 * Shows the stealth (online-visibility) switch and keeps it in sync with the logged-in user's
 * hiding value. onCreate maps hiding to a boolean and feeds it to onLineStatus. The dialog reports
 * choices back through the same method. onLineStatus updates the label, sends setPrivacy through
 * the listener only when the mapped type differs from the stored one, and mirrors the state into
 * an open dialog. A failed update re-reads the stored value.
 */
class OnLineImpl(rootView: View,private val listener: SettingCenterListener):BaseAssemblyImpl(rootView),OnLineStatusListener,
    LineStatusListener {
    private val lineStatusDialog by lazy {
        LineStatusDialog(context,this@OnLineImpl)
    }
    private val onLineStatus by lazy {
        rootView.findViewById<TextView?>(R.id.online_status)
    }

    override fun onCreate() {
        super.onCreate()
        initOnLine()
        // The TextView's selected flag holds the current state. If the view is absent, the dialog
        // opens as false.
        rootView.findViewById<View?>(R.id.online_view)?.setOnClick { lineStatusDialog.showDialog(onLineStatus?.isSelected?:false) }
    }
    /**
     * The status is true only when hiding equals LineStatusEnum.Open.type. A missing user gives
     * false.
     */
    private fun initOnLine()=onLineStatus( LoginManger.getLoginUser()?.hiding==LineStatusEnum.Open.type)
    override fun onLineStatus(status: Boolean) {
        onLineStatus?.isSelected=status
        onLineStatus?.text=context.getResString(if (status) R.string.open else R.string.close)
        (if (status)LineStatusEnum.Open else LineStatusEnum.Close).type.also {
            // Skips the request when the value already matches hiding, as happens on initial
            // binding.
            if (it!=LoginManger.getLoginUser()?.hiding) {
                listener.onCreateOnLineAssembly().setPrivacy(it)
            }
        }
        // Reading isShowing forces the lazy dialog to be created, and the first call already comes
        // from onCreate.
        if (lineStatusDialog.isShowing) lineStatusDialog.setStatus(status)
    }
    override fun onLineStatusSucCallBack()  = context.showToast("${context.getResString(R.string.stealth_state_setting)}${context.getResString(R.string.set_suc)}")
    override fun onLineStatusErrorCallBack(message: String)  {
        context.showToast("${context.getResString(R.string.stealth_state_setting)}${context.getResString(R.string.set_error)} - $message")
        // Re-binding the stored hiding value reverts the label to the last saved state.
        initOnLine()
    }

}

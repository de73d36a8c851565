/*
 * Shows and edits whether the logged-in user receives messages only from the local area or from
 * everyone. initLocalRange reads onlyReceiveLocal from the login user and passes it to bindTag.
 * bindTag selects the option and runs onDataCallBack, which updates the hint text. That callback
 * asks the listener's receive-local assembly to save only when the value differs from the stored
 * one. The button opens the selection dialog with the current tag, and save results come back
 * through the status callbacks, which toast and re-read on error.
 */
package com.braravel.key.ui.settings.impl

import android.view.View
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.dialog.settings.select.DialogSelectMode
import com.braravel.key.dialog.settings.select.MinSelectDialog
import com.braravel.key.ui.settings.SettingCenterListener
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.SexEnum
import com.cydenex.base.user.service.setting.receive.MsgPrivacyLocalEnum
import com.cydenex.base.user.service.setting.receive.MsgReceiveLocalStatusView
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class MsgPrivacyLocalImpl(rootView: View, private val listener: SettingCenterListener) :
    MsgPrivacyDialogBaseImpl(rootView), MsgReceiveLocalStatusView {

    private val hintTextView: TextView? by lazy {
        rootView.findViewById<TextView>(R.id.range_local_tv)
    }

    override fun onCreate() {
        super.onCreate()
        initLocalRange()
        rootView.findViewById<View>(R.id.range_local_button)?.setOnClick {
            // Passes the current tag so the dialog can open with it.
            msgRecLocalSetDialog.showWithType(getSelectTag())
        }
    }

    /**
     * Declared after onCreate but built only on the first tap, then reused.
     */
    private val msgRecLocalSetDialog: MinSelectDialog by lazy {
        MinSelectDialog(context, this)
    }


    override fun onCreateUseData(): MutableList<DialogSelectMode> {
        val dataList = mutableListOf<DialogSelectMode>()
        // One option per enum value, each mapped through getDialogSelectModeFormTag.
        MsgPrivacyLocalEnum.values().forEach {
            dataList.add(getDialogSelectModeFormTag(it.type))
        }
        return dataList
    }

    /**
     * Unlike the base, a null result returns early without touching the hint or saving.
     */
    override fun onDataCallBack(data: DialogSelectMode?) {
        if (data != null) {
            tageMode = data
        } else {
            return
        }
        hintTextView?.text = getResString(context, data.contentRes)
        // Reads the tageMode just set, so tag equals data.type.
        val tag = getSelectTag()
        val user = LoginManger.getLoginUser()
        // With no login user the stored side is null, so a save is always sent.
        if (user?.onlyReceiveLocal != tag) {
            listener.onCreateMsgReceiveLocalAssembly().setOnlyReceiveLocalSet(tag)
        }
    }

    override fun getSelectTag(): Any {
        // Falls back to SexEnum.unlimit.type when nothing is selected.
        return tageMode?.type ?: SexEnum.unlimit.type
    }

    /**
     * Any tag other than Local.type becomes the All option carrying All's type. A stored
     * unrecognised value x therefore shows as All, and since All.type differs from x,
     * onDataCallBack sends a save of All.
     */
    private fun getDialogSelectModeFormTag(tag: Any): DialogSelectMode {
        return if (tag == MsgPrivacyLocalEnum.Local.type) {
            DialogSelectMode(
                R.string.message_scope_apply_local,
                tag,
                R.drawable.icon_msg_recieve_local_samecity
            )
        } else {
            DialogSelectMode(
                R.string.message_scope_apply_all,
                MsgPrivacyLocalEnum.All.type,
                R.drawable.icon_msg_recieve_local_all
            )
        }
    }

    override fun onMsgReceiverLocalStatusSucCallBack() {
        showToast(
            context,
            getResString(
                context,
                R.string.message_scope_apply_title
            ) + getResString(context, R.string.set_suc)
        )
    }

    override fun onMsgReceiverLocalStatusErrorCallBack(string: String) {
        showToast(
            context, getResString(
                context,
                R.string.message_scope_apply_title
            ) + getResString(context, R.string.set_error) + " - " + string
        )
        // Re-reads the stored value so the hint reverts after a failed save.
        initLocalRange()
    }

    private fun initLocalRange() {
        val user = LoginManger.getLoginUser()
        bindTag(user?.onlyReceiveLocal ?: MsgPrivacyLocalEnum.All.type)
    }

    /**
     * super picks the list entry with this type, then onDataCallBack replaces tageMode with a
     * newly built mode, so the final selection is that built object, not the list instance.
     */
    override fun bindTag(tag: Any) {
        super.bindTag(tag)
        onDataCallBack(getDialogSelectModeFormTag(tag))
    }
}

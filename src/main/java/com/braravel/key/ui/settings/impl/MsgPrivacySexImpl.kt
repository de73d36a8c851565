/*
 * Shows and edits the setting that limits incoming messages by sender sex. onCreate binds the
 * logged-in user's saved value, and the button opens a selection dialog seeded with the current
 * tag. A picked option updates tageMode and the hint text. A change is sent through the listener's
 * receive-sex assembly only when the new tag differs from the saved one. Failure shows the error
 * and re-binds the saved value.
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
import com.cydenex.base.user.service.setting.receive.MsgReceiveSexStatusView
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class MsgPrivacySexImpl(rootView: View,private val listener: SettingCenterListener):MsgPrivacyDialogBaseImpl(rootView),MsgReceiveSexStatusView{
    private val hintTextView by lazy {
        rootView.findViewById<TextView?>(R.id.range_sex_tv)
    }
    /**
     * Built lazily with this object as its callback, so no dialog exists until the button is first
     * tapped.
     */
    private val msgRecSexSetDialog by lazy {
        MinSelectDialog(context,this@MsgPrivacySexImpl)
    }

    override fun onCreate() {
        super.onCreate()
        initSexRange()
        rootView.findViewById<View?>(R.id.range_sex_button)?.setOnClick {
            msgRecSexSetDialog.showWithType(getSelectTag())
        }
    }
    /**
     * Options follow the SexEnum declaration order, each mapped through
     * getDialogSelectModeFormTag.
     */
    override fun onCreateUseData(): MutableList<DialogSelectMode> =ArrayList<DialogSelectMode>().also {
        SexEnum.values().forEach { mode->
            it.add(getDialogSelectModeFormTag(mode.type))
        }
    }

    override fun onDataCallBack(data: DialogSelectMode?) {
        if (null == data) return
        // getSelectTag reads tageMode, so it must be set before the comparison below.
        tageMode =data
        hintTextView?.text = context.getResString(data.contentRes)
        getSelectTag().also {
            // Comparing with the saved value stops re-binding the stored setting from sending the
            // same value again.
            if (LoginManger.getLoginUser()?.onlyReceiveSex!=it) {
                listener.onCreateMsgMsgReceiveSexAssembly().setOnlyReceiveSexSet(it)
            }
        }
    }
    override fun getSelectTag():Any= (tageMode?.type?:SexEnum.unlimit.type)
    /**
     * Any tag other than boy or girl falls back to the "all" option, which carries
     * SexEnum.unlimit.type. An unknown stored value is therefore shown and reported as unlimited.
     */
    private fun getDialogSelectModeFormTag(any:Any)=when(any){
        SexEnum.boy.type->{DialogSelectMode(R.string.message_sex_apply_boy,any, R.drawable.icon_msg_recieve_sex_man)}
        SexEnum.girl.type -> {DialogSelectMode(R.string.message_sex_apply_girl, any, R.drawable.icon_msg_recieve_sex_girl)}
        else->{DialogSelectMode(R.string.message_sex_apply_all,SexEnum.unlimit.type, R.drawable.icon_msg_recieve_sex_all)}
    }
    override fun onMsgReceiverSexStatusSucCallBack() =context.showToast("${context.getResString(R.string.message_sex_apply_title)}${context.getResString(R.string.set_suc)}")
    override fun onMsgReceiverSexStatusErrorCallBack(message: String)  {
        context.showToast("${context.getResString(R.string.message_sex_apply_title)}${context.getResString(R.string.set_error)} - $message")
        // Re-binding the saved value undoes the hint change made when the option was picked.
        initSexRange()
    }
    private fun initSexRange()= bindTag(LoginManger.getLoginUser()?.onlyReceiveSex?: SexEnum.unlimit.type)

    /**
     * Sends a raw tag through the same path as a dialog choice, so tageMode and the hint stay in
     * step.
     */
    override fun bindTag(tag: Any) {
        super.bindTag(tag)
        onDataCallBack(getDialogSelectModeFormTag(tag))
    }
}

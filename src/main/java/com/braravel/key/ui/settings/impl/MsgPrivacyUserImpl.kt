/*
 * Shows and edits which kind of user may send messages: all, VIP, Auto, RealName or Yan. onCreate
 * reads the logged-in user's onlyReceive value and binds it, and the button opens a selection
 * dialog preselected with the current tag. Each choice, from the dialog or from bindTag, goes
 * through onDataCallBack. That callback updates tageMode and the hint, and sends the tag through
 * the listener's receive-user assembly only when it differs from the stored value. A failed update
 * shows the message and restores the stored value.
 */
package com.braravel.key.ui.settings.impl

import android.view.View
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.dialog.settings.select.DialogSelectMode
import com.braravel.key.dialog.settings.select.MinSelectDialog
import com.braravel.key.ui.settings.SettingCenterListener
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.setting.receive.MsgPrivacyUserEnum
import com.cydenex.base.user.service.setting.receive.MsgReceiveUserView
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class MsgPrivacyUserImpl(rootView: View,private val listener: SettingCenterListener):MsgPrivacyDialogBaseImpl(rootView),MsgReceiveUserView{
    private val hintTextView by lazy {
        rootView.findViewById<TextView?>(R.id.range_user_tv)
    }
    /**
     * Created on first use and given this object as its callback, so it is built when the button
     * is first tapped.
     */
    private val msgRecUserSetDialog by lazy{
        MinSelectDialog(context,this@MsgPrivacyUserImpl)
    }

    override fun onCreate() {
        super.onCreate()
        initUserRange()
        rootView.findViewById<View?>(R.id.range_user_button)?.setOnClick {
            msgRecUserSetDialog.showWithType(getSelectTag())
        }
    }
    /**
     * One option is built per MsgPrivacyUserEnum entry, in declaration order, through the same
     * mapping used for binding.
     */
    override fun onCreateUseData(): MutableList<DialogSelectMode> =ArrayList<DialogSelectMode>().also {
        MsgPrivacyUserEnum.values().forEach {m->
            it.add(getDialogSelectModeFormTag(m.type))
        }
    }
    override fun onDataCallBack(data: DialogSelectMode?) {
        if (null == data) return
        // This must be set before getSelectTag runs, because getSelectTag reads it.
        tageMode =data
        hintTextView?.text = context.getResString(data.contentRes)
        getSelectTag().also {
            // When the stored value is re-bound, the tag equals onlyReceive, so no request is
            // sent.
            if (it!=LoginManger.getLoginUser()?.onlyReceive) {
                listener.onCreateMsgMsgReceiveUserAssembly().setOnlyReceiveUserSet(it)
            }
        }
    }
    /**
     * Falls back to the All type until some option has been bound or chosen.
     */
    override fun getSelectTag():Any= (tageMode?.type?:MsgPrivacyUserEnum.All.type)
    /**
     * Each of the four named types keeps its own tag. Anything else, including a value the enum
     * does not list, becomes the "all" option with MsgPrivacyUserEnum.All.type. This normalises
     * unknown stored values before they are displayed or compared.
     */
    private fun getDialogSelectModeFormTag(any:Any) = when(any){
        MsgPrivacyUserEnum.Vip.type-> { DialogSelectMode(R.string.vip_user, any, R.drawable.icon_msg_recieve_user_vip) }
        MsgPrivacyUserEnum.Auto.type->{DialogSelectMode(R.string.message_user_apply_autonym, any, R.drawable.icon_msg_recieve_user_autonym)}
        MsgPrivacyUserEnum.RealName.type->{DialogSelectMode(R.string.message_user_apply_real_name, any, R.drawable.icon_msg_recieve_user_realname)}
        MsgPrivacyUserEnum.Yan.type->{DialogSelectMode(R.string.message_user_apply_yan, any, R.drawable.icon_msg_recieve_user_yan)}
        else->{DialogSelectMode(R.string.message_user_apply_all,MsgPrivacyUserEnum.All.type, R.drawable.icon_msg_recieve_user_all)}
    }
    override fun onMsgReceiverUserStatusSucCallBack()=context.showToast("${context.getResString(R.string.message_user_apply_title)}${context.getResString(R.string.set_suc)}")
    /**
     * The toast appends the server message after the localised title and error text.
     */
    override fun onMsgReceiverUserStatusErrorCallBack(message: String) {
        context.showToast("${context.getResString(R.string.message_user_apply_title)}${context.getResString(R.string.set_error)} - $message")
        // Restores the stored setting so the hint no longer shows the rejected choice.
        initUserRange()
    }
    /**
     * A missing user or a null onlyReceive is bound as All.
     */
    private fun initUserRange()=bindTag(LoginManger.getLoginUser()?.onlyReceive?:MsgPrivacyUserEnum.All.type)

    override fun bindTag(tag: Any) {
        super.bindTag(tag)
        onDataCallBack(getDialogSelectModeFormTag(tag))
    }
}

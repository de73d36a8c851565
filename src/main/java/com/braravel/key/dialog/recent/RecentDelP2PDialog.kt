/*
 * Bottom dialog for deleting a one-to-one session. showDialog accepts only a P2P RecentContact,
 * stores it, and loads the peer's user info asynchronously. The callback fills in the avatar, the
 * hint text with the name in bold and the device button's label, and then shows that button. Both
 * delete buttons run the same two MsgService calls, deleting the recent entry and clearing chat
 * history, on the stored contact.
 */
package com.braravel.key.dialog.recent

import android.content.Context
import android.text.SpannableString
import androidx.core.view.isVisible
import com.braravel.key.R
import com.braravel.key.databinding.ImRecordDialogBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.exp.setStyleBold
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserName
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

class RecentDelP2PDialog(context: Context) : AppBaseBottomDialog<ImRecordDialogBinding>(context) {

    /**
     * Assigned only for P2P contacts; a contact with any other session type leaves the earlier
     * value in place.
     */
    private var imRecentMode: RecentContact? = null

    override fun onCreateContentBind(): ImRecordDialogBinding = ImRecordDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        mBinding.cancelButton.setOnClick {
            dismiss()
        }

        // This button is made visible only inside the user-info callback, so it can be tapped only
        // after the name has loaded.
        mBinding.delDeviceButton.setOnClick {
            dismiss()

            NIMClient.getService(MsgService::class.java)
                .deleteRecentContact2(imRecentMode?.contactId, imRecentMode?.sessionType)

            //清理聊天消息记录
            NIMClient.getService(MsgService::class.java).clearChattingHistory(imRecentMode?.contactId, imRecentMode?.sessionType)
        }

        // Runs the same deletion as the device button for the stored contact.
        mBinding.delMineButton.setOnClick {
            dismiss()

            NIMClient.getService(MsgService::class.java)
                .deleteRecentContact2(imRecentMode?.contactId, imRecentMode?.sessionType)

            //清理聊天消息记录
            NIMClient.getService(MsgService::class.java).clearChattingHistory(imRecentMode?.contactId, imRecentMode?.sessionType)
        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)

        if (any is RecentContact) {

            // For non-P2P sessions nothing is stored and no views are updated.
            if (any.sessionType == SessionTypeEnum.P2P) {
                imRecentMode = any

                // The views are filled when the callback fires, which can be after the sheet is
                // already showing.
                getNimInfo(any.contactId, object : NimUserInfoListener {
                    override fun onNimUserInfo(info: NimUserInfo) {

                        mBinding.userImg.loadImageWithCenter(info.avatar)

                        val userName = getUserName(info)

                        val hint = String.format(getResString(context, R.string.del_record_device_hint), userName)
                        // The name is bolded inside the formatted text; e.g. for the name "Lily",
                        // only that substring of the hint is styled.
                        val hintStyle = SpannableString(hint).apply { setStyleBold(userName) }
                        mBinding.hintTv.text = hintStyle

                        mBinding.delDeviceButton.isVisible = true
                        val delDevice = String.format(getResString(context, R.string.del_record_device), userName)
                        val delDeviceStyle = SpannableString(delDevice).apply { setStyleBold(userName) }
                        mBinding.delDeviceButton.text = delDeviceStyle
                    }
                })
            }
        }
    }

    /**
     * Supplies 0.8 to the base dialog through its proportion() hook.
     */
    override fun proportion(): Double = 0.8
}

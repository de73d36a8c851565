/*
 * Bottom sheet that lets the user pick an automatic clearing interval for one chat, and whether
 * clearing applies to their own side only or to both sides, then saves the choice through
 * MessageDelManager. showDialog stores the target IM id and registers the dialog with
 * MessageClearAllNotify. It then replays the stored setting from MessageClearBdManager into
 * onMessageClear, which also receives later change notifications. The two agreement toggles and
 * the wheel feed both the confirm handler and setHint, which rewrites the explanatory text. The
 * registration made in showDialog is undone in onDestroyed.
 */
package com.braravel.key.dialog.message

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.braravel.key.R
import com.braravel.key.databinding.ImChatClearAutoDialogBinding
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.im.asssembly.im.MessageDelManager
import com.cydenex.im.db.message.MessageClearBdManager
import com.cydenex.im.notify.MessageClearAllNotify
import com.cydenex.im.notify.MessageClearAllView
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.im.utils.getUserName
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.wheel.IWheelEntity
import com.cydenex.widget.wheel.WheelView

class MessageClearAutoDialog(context: Context,
                             private val isMessage: Boolean
) : AppBaseBottomDialog<ImChatClearAutoDialogBinding>(context), MessageClearAllView {

    override fun onCreateContentBind(): ImChatClearAutoDialogBinding {
        return ImChatClearAutoDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick({
            dismiss()
        })
        mBinding.sureButton.setOnClick({
            val own = mBinding.agreementOwnIv.isSelected
            val both = mBinding.agreementBothIv.isSelected
            // Confirm does nothing, without a toast, if the wheel's selected item is not a
            // HomeAuto.
            val item = (mBinding.wheel.selectedItemData as? HomeAuto)?:return@setOnClick
            // If neither toggle is selected, a toast is shown and the dialog stays open.
            if(!both && !own) {
                showToast(context, getResString(context, R.string.clear_way))
                return@setOnClick
            }
            dismiss()
            // The setting is written only when showDialog received a String id; the async user
            // info lookup supplies the user id and account that are passed on.
            currentImId?.let { imUserId ->
                getNimInfo(imUserId, object :NimUserInfoListener{
                    override fun onNimUserInfo(info: NimUserInfo) {
                        // Own-side clearing passes -1 as the third argument and false; both-sides
                        // passes the interval twice and true, so picking 30 minutes gives (…, 30,
                        // 30, true).
                        if(own) {
                            MessageDelManager.setMessageClearSetting(getUserId(info), info.account, -1, item.value, false)
                        } else {
                            MessageDelManager.setMessageClearSetting(getUserId(info), info.account, item.value, item.value, true)
                        }
                    }
                })
            }
        })
        mBinding.agreementOwnButton.setOnClick({
            // Each toggle flips itself and sets the other to the opposite, so after any click
            // exactly one of the two is selected.
            mBinding.agreementOwnIv.isSelected = !mBinding.agreementOwnIv.isSelected
            mBinding.agreementBothIv.isSelected = !mBinding.agreementOwnIv.isSelected
            setHint()
        })
        mBinding.agreementBothButton.setOnClick({
            mBinding.agreementBothIv.isSelected = !mBinding.agreementBothIv.isSelected
            mBinding.agreementOwnIv.isSelected = !mBinding.agreementBothIv.isSelected
            setHint()
        })
        // Clear intervals in minutes; -1 is the "cancel" entry
        val timeList = arrayListOf<HomeAuto>()
        timeList.add(HomeAuto(10L, getResString(context, R.string.clear_auto_min_10)))
        timeList.add(HomeAuto(30L, getResString(context, R.string.clear_auto_min_30)))
        timeList.add(HomeAuto(120L, getResString(context, R.string.clear_auto_hour_2)))
        timeList.add(HomeAuto(24 * 60L, getResString(context, R.string.clear_auto_day_1)))
        timeList.add(HomeAuto(24 * 60L * 2, getResString(context, R.string.clear_auto_day_2)))
        timeList.add(HomeAuto(24 * 60L * 3, getResString(context, R.string.clear_auto_day_3)))
        timeList.add(HomeAuto(-1, getResString(context, R.string.cancel)))
        mBinding.wheel.setData(timeList)
        // Choosing the -1 entry hides the own/both layout; any other entry shows it again.
        mBinding.wheel.onItemSelectedListener = WheelView.OnItemSelectedListener{ view, data, position ->
            mBinding.agreementLayout.visibility = if((data as? HomeAuto)?.value == -1L) View.GONE else View.VISIBLE
        }
    }

    data class HomeAuto(val value: Long, val des: String) : IWheelEntity {

        override fun getWheelText(): String {
            return des
        }

    }

    /**
     * Set only when showDialog gets a String. While null, confirm writes nothing, the message hint
     * is not filled, and onMessageClear ignores every event because toId never equals null.
     */
    private var currentImId: String? = null

    override fun showDialog(any: Any?) {
        super.showDialog(any)
        MessageClearAllNotify.addNotify(TAG, this)
        if(any is String) {
            currentImId = any
        }
        val loginUser = LoginManger.getLoginUser() ?: return
        val uid = loginUser.userId
        // Without a passed id, the stored setting is looked up for the login user's own IM id. A
        // missing record is replayed as times of 0 and isService null.
        val imId = currentImId ?: loginUser.imUserId
        val bean = MessageClearBdManager.getMessageClear(uid, imId)
        onMessageClear(uid, imId, bean?.clearAllTime?:0L, bean?.clearTargetTime?:0L, bean?.isService)
    }

    override fun onMessageClear(formId: Long, toId: String, allTime: Long, targetTime: Long, isService: Boolean?) {
        super.onMessageClear(formId, toId, allTime, targetTime, isService)
        val loginUser = LoginManger.getLoginUser() ?: return
        val loginUid: Long? = loginUser.userId
        // Only events for the logged-in user and the dialog's current chat update the selection.
        if(loginUid != null && formId == loginUid && toId == currentImId) {
            // These set the selected state of the buttons, not of the Iv views that confirm and
            // setHint read.
            mBinding.agreementOwnButton.isSelected = isService == false
            mBinding.agreementBothButton.isSelected = isService == true
            // Finds the wheel entry whose minutes equal targetTime, e.g. 120 selects index 2. A
            // match returns from onMessageClear itself, so setHint is skipped. A stored -1 instead
            // selects the first entry and marks the own button.
            mBinding.wheel.data.forEachIndexed { index, any ->
                val auto = any as? HomeAuto
                if(auto != null && auto.value == targetTime) {
                    if(auto.value != -1L) {
                        mBinding.wheel.selectedItemPosition = index
                    } else {
                        mBinding.wheel.selectedItemPosition = 0
                        mBinding.agreementOwnButton.isSelected = true
                        mBinding.agreementBothButton.isSelected = false
                    }
                    return
                }
            }
            // No match, such as the default 0 from a missing record, falls back to the first,
            // 10-minute entry.
            mBinding.wheel.selectedItemPosition = 0
        }
        setHint()
    }


    /**
     * When own is selected, the own hint is shown. Otherwise a non-message dialog shows a fixed
     * both-sides hint. A message dialog fills the chat user's name into the both-sides hint once
     * the async info lookup returns.
     */
    private fun setHint() {
         if(mBinding.agreementOwnIv.isSelected) {
            mBinding.contentTv.text = getResString(context, R.string.clear_auto_own_record_hint)
        } else {
             if(!isMessage) {
                 mBinding.contentTv.text = getResString(context, R.string.clear_auto_both_record_hint)
             } else {
                 currentImId?.let { imUserId ->
                     getNimInfo(imUserId, object :NimUserInfoListener{

                         override fun onNimUserInfo(info: NimUserInfo) {
                             mBinding.contentTv.text = getResString(context, R.string.clear_auto_both_message_hint).format(getUserName(info))
                         }
                     })}
             }
        }
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        MessageClearAllNotify.removeNotify(TAG,  this)
    }

}

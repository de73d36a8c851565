/*
 * Shows and edits who may send the logged-in user friend requests from a settings screen. On
 * creation it reads the stored type and gold amount from the login user and passes them to
 * onFriendType. That method updates the status label and asks the listener's add-friend assembly
 * to save only when the values differ from the stored user. Tapping the button opens the dialog
 * preloaded with the cached type and money, and the dialog is given this object as its listener.
 * Success and error callbacks show a toast, and an error re-reads the stored user.
 */
package com.braravel.key.ui.settings.impl

import android.view.View
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.dialog.settings.AddFriendsSettingDialog
import com.braravel.key.dialog.settings.AddFriendsSettingListener
import com.braravel.key.ui.settings.SettingCenterListener
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.setting.addfriend.AddFriendEnum
import com.cydenex.base.user.service.setting.addfriend.AddFriendsSettingStatusListener
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class AddFriendImpl(rootView: View, private val listener: SettingCenterListener) :
    BaseAssemblyImpl(rootView), AddFriendsSettingStatusListener, AddFriendsSettingListener {

    /**
     * Built lazily on the first tap and reused for every later tap.
     */
    private val applyFriendDialog: AddFriendsSettingDialog by lazy {
        AddFriendsSettingDialog(
            context,
            this
        )
    }

    private val buttonView: View? by lazy {
        rootView.findViewById<View>(R.id.detail_user_button)
    }

    private val applyFriendStatusTv: TextView? by lazy {
        rootView.findViewById<TextView>(R.id.detail_status_tv)
    }

    /**
     * type and money cache the last values passed to onFriendType, and the button passes them to
     * the dialog; they stay All and 0 until onCreate runs.
     */
    private var type = AddFriendEnum.All.type
    private var money = 0f
    override fun onCreate() {
        super.onCreate()
        // Loads the stored values before the click handler exists, so the first dialog opens with
        // them.
        initFriendRange()
        buttonView?.setOnClick {
            applyFriendDialog.showDialog(type, money)
        }
    }

    private fun initFriendRange() {
        val user = LoginManger.getLoginUser()
        onFriendType(
            user?.applyFriendsType ?: AddFriendEnum.All.type,
            user?.applyFriendsGold ?: 0f
        )
    }

    override fun onFriendType(type: Int, money: Float) {
        this.type = type
        this.money = money
        // Only Money and Vip get their own labels; All and any unrecognised type fall through to
        // the "all" text.
        if (type == AddFriendEnum.Money.type) {
            applyFriendStatusTv?.text = getResString(context, R.string.add_friend_setting_money)
        } else if (type == AddFriendEnum.Vip.type) {
            applyFriendStatusTv?.text = getResString(context, R.string.vip_user)
        } else {
            applyFriendStatusTv?.text = getResString(context, R.string.add_friend_setting_all)
        }
        val user = LoginManger.getLoginUser()
        // Gold is compared only for the Money type. Stored Money/10 then Money/10 sends nothing,
        // while Money/20 sends a save. Changing gold under Vip sends nothing. With no login user,
        // the left side is null, so a save is always sent.
        if (user?.applyFriendsType != type || (type == AddFriendEnum.Money.type && money != user?.applyFriendsGold)) {
            listener.onCreateAddFriendAssembly().setApplyFriends(type, money)
        }
    }

    override fun onAddFriendSuc(type: Int) {
        showToast(
            context,
            getResString(context, R.string.friend_add_setting) + getResString(
                context,
                R.string.set_suc
            )
        )
    }

    override fun onAddFriendErrorCallBack(string: String) {
        // Runs the interface's default handling before the toast.
        super<AddFriendsSettingStatusListener>.onAddFriendErrorCallBack(string)
        showToast(
            context, getResString(
                context,
                R.string.friend_add_setting
            ) + getResString(context, R.string.set_error) + " - " + string
        )
        // Reverts the label and cache to the stored user; when a login user exists these match it,
        // so no new save is sent.
        initFriendRange()
    }
}

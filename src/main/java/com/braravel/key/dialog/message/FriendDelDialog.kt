/*
 * Bottom confirmation dialog that deletes a friend on the IM service and then mirrors the removal
 * in FriendAssembly. showDialog must be given a Friend first. The confirm button then calls
 * deleteFriend and, only after success, resolves the IM account to the app user id that delFriend
 * expects.
 */
package com.braravel.key.dialog.message

import android.content.Context

import com.braravel.key.BaseRequestCallBack
import com.braravel.key.databinding.ADelDialogBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.widget.base.setOnClick

class FriendDelDialog(context: Context, private val friendAssembly: FriendAssembly) :
    AppBaseBottomDialog<ADelDialogBinding>(context) {

    /**
     * Holds the friend from the last showDialog call that passed a Friend.
     */
    private var friend: Friend? = null

    override fun onCreateContentBind(): ADelDialogBinding {
        return ADelDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        with(mBinding) {
            cancelButton.setOnClick {
                dismiss()
            }
            sureButton.setOnClick {
                dismiss()
                // The local copy keeps the friend captured at click time for the callbacks, even
                // if a later showDialog replaces the field.
                val friend = friend ?: return@setOnClick
                NIMClient.getService(FriendService::class.java).deleteFriend(friend.account, true)
                    .setCallback(object : BaseRequestCallBack() {
                        // The local FriendAssembly is updated only on success, so a failed delete
                        // leaves it unchanged.
                        override fun onSuccess(it: Void?) {
                            friend.account.getNimInfo(object : NimUserInfoListener {
                                override fun onNimUserInfo(info: NimUserInfo) {
                                    friendAssembly.delFriend(info.getUserId())
                                }
                            })
                        }
                    })
            }
        }

    }

    override fun showDialog(data: Any?) {
        super.showDialog(data)
        // Other data is ignored, so the sure button does nothing if no Friend was ever supplied.
        if (data is Friend) {
            this.friend = data
        }
    }
}

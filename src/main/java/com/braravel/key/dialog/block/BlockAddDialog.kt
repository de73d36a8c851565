/*
 * Confirm dialog that adds an account to the NIM blacklist and then records the block through
 * BlockAssembly. The account arrives through showDialog, is kept in a field, and is read when the
 * confirm button is pressed. The SDK request runs first, and only its onSuccess callback looks up
 * the user's NimUserInfo and calls assembly.block with state ADD from TA_HOME.
 */
package com.braravel.key.dialog.block

import android.content.Context
import com.braravel.key.BaseRequestCallBack
import com.braravel.key.R
import com.braravel.key.databinding.UserBlockDialogBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.im.asssembly.im.BlockAssembly
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.im.model.RelationApplyStatusEnum
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.widget.base.setOnClick

class BlockAddDialog(context: Context, private val assembly: BlockAssembly) :
    AppBaseCenterDialog<UserBlockDialogBinding>(context) {
    /**
     * Stays null until showDialog receives a String; a non-String argument leaves any earlier
     * value in place.
     */
    private var account: String? = null

    override fun onCreateContentBind() = UserBlockDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick { dismiss() }
        mBinding.sureButton.setOnClick {
            dismiss()
            // Copied into a local so the callbacks capture a fixed non-null value; with no
            // account, the click only closes the dialog.
            val account = account ?: return@setOnClick
            NIMClient.getService(FriendService::class.java)
                .addToBlackList(account)
                .setCallback(object : BaseRequestCallBack() {
                    override fun onSuccess(param: Void?) {
                        account.getNimInfo(object : NimUserInfoListener {
                            override fun onNimUserInfo(info: NimUserInfo) {
                                assembly.block(
                                    targetUserId = info.getUserId(),
                                    beApplyFrom = RelationApplyFromEnum.TA_HOME,
                                    state = RelationApplyStatusEnum.ADD
                                )
                            }
                        })
                    }
                })

        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)
        if (any is String) {
            account = any
        }
    }

    override fun layoutRes(): Int {
        return R.layout.user_block_dialog
    }

}

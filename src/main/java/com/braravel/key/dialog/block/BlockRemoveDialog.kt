/*
 * Undoes a block. Confirm removes the stored account from the NIM blacklist, and only on success
 * looks up its NimUserInfo and reports REMOVE from TA_HOME to BlockAssembly with that info's user
 * id. The account must be supplied through showDialog before the button is pressed.
 */
package com.braravel.key.dialog.block

import android.content.Context
import com.braravel.key.BaseRequestCallBack
import com.braravel.key.databinding.ImBlockRemoveDialogBinding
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

class BlockRemoveDialog(context: Context, private val assembly: BlockAssembly) :
    AppBaseCenterDialog<ImBlockRemoveDialogBinding>(context) {

    /**
     * Set only by showDialog with a String argument; otherwise the earlier value, or null,
     * remains.
     */
    private var account: String? = null

    override fun onCreateContentBind() = ImBlockRemoveDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick { dismiss() }
        mBinding.sureButton.setOnClick {
            dismiss()
            // A null account ends the click after dismiss, so no request is sent; the local copy
            // is what both nested callbacks use.
            val account = account ?: return@setOnClick
            NIMClient.getService(FriendService::class.java)
                .removeFromBlackList(account)
                .setCallback(object : BaseRequestCallBack() {
                    override fun onSuccess(param: Void?) {
                        account.getNimInfo(object : NimUserInfoListener {
                            override fun onNimUserInfo(info: NimUserInfo) {
                                assembly.block(
                                    targetUserId = info.getUserId(),
                                    beApplyFrom = RelationApplyFromEnum.TA_HOME,
                                    state = RelationApplyStatusEnum.REMOVE
                                )
                            }
                        })

                    }
                })

        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)
        // Assigning after super.showDialog works because the account is only read on a later
        // button press.
        if (any is String) {
            account = any
        }
    }

}

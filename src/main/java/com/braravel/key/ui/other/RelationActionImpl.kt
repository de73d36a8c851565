/*
 * Runs the chat and add-friend flow for a view, using the assembly and dialogs that
 * IRelationListener supplies. For chat, goChatEvent calls authChat with type 1, and
 * onAuthChatCallBack opens a P2P chat. For adding, goAddFriendEvent checks the ids and chats
 * directly with existing friends; otherwise it calls authChat with type 2. The path then goes
 * through readyAddFriend, which may ask via dialog, and on to getSill, whose reply picks a path by
 * the target's add-friend setting. A successful add then opens the chat. The paid setting stores
 * the target id and price for the pay dialog to read back.
 */
package com.braravel.key.ui.other

import android.view.View
import com.braravel.key.R
import com.braravel.key.dialog.info.AddFriendOrChatDialogListener
import com.braravel.key.ui.chat.ChatAct
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.isVip
import com.cydenex.base.user.service.setting.addfriend.AddFriendEnum
import com.cydenex.c.showToast
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.model.RelationResultAuthMode
import com.cydenex.im.model.RelationResultEnum
import com.cydenex.im.model.RelationResultMode
import com.cydenex.widget.base.getResString

class RelationActionImpl(rootView: View, private val listener: IRelationListener) : BaseAssemblyImpl(rootView), FriendAssembly.FriendAssemblyView, AddFriendOrChatDialogListener, IChatListener {

    //当前新用户Id
    private var targetUserId: Long = 0
    //支付金额
    private var payMoney = "0.0"


    /**
     * A result of 1 allows contact. The type echoes what was passed to authChat: 2 continues the
     * add-friend path, and any other value opens the chat. A refusal shows the not-VIP dialog.
     */
    override fun onAuthChatCallBack(newUserId: Long, imAccId: String?, type: Int, data: RelationResultAuthMode) {
        super.onAuthChatCallBack(newUserId, imAccId, type, data)
        if (data.result == 1) {
            //可以进行聊天
            if (type == 2) {
                readyAddFriend(imAccId, newUserId)
            } else {
                goChat(imAccId, newUserId)
            }
        } else {
            //不可以聊天
            listener.onCreateChatFriendNotVipDialog()?.show()
        }
    }


    /**
     * Compares the string applyFriendsType with each AddFriendEnum type turned into a string.
     * Branches that stop here dismiss the load dialog, while branches that go on to startAddFriend
     * leave it open. An unknown type only dismisses it.
     */
    override fun onGetSillCallBack(newUserId: Long, imAccId: String?, data: RelationResultMode) {
        val type = data.applyFriendsType
        if (type == AddFriendEnum.All.type.toString()) {
            //刚允许任何人
            startAddFriend(newUserId, imAccId)
        }else if(type == AddFriendEnum.Vip.type.toString()) {
            if (LoginManger.loginUser.isVip()) {
                startAddFriend(newUserId, imAccId)
            }else {
                //用户加好友限制
                listener.onCreateLoadDialog()?.dismiss()
                //不是VIP时出弹窗
                listener.onCreateAddFriendsTipsVipDialog()?.show()
            }
        }else if (type == AddFriendEnum.Money.type.toString()) {
            targetUserId = newUserId
            payMoney = data.applyFriendsGold.toString()
            //显示支付钱的多少
            listener.onCreateLoadDialog()?.dismiss()
            //显示钱
            listener.onCreateAddFriendsTipsPayDialog()?.showDialog(payMoney)
        }else {
            listener.onCreateLoadDialog()?.dismiss()
        }
    }

    /**
     * Both the VIP and MONEY_UN_ENOUGH results open the VIP tips dialog. Any other result, or a
     * null data, shows the add-error toast.
     */
    override fun onAddFriendChangeCallBack(sillMode: RelationResultMode, data: RelationResultMode?) {
        super.onAddFriendChangeCallBack(sillMode, data)
        val result = data?.result
        if (result == RelationResultEnum.VIP.type) {
            listener.onCreateAddFriendsTipsVipDialog()?.show()
        }else  if (result == RelationResultEnum.MONEY_UN_ENOUGH.type) {
            listener.onCreateAddFriendsTipsVipDialog()?.show()
        }else {
            context.showToast(context.getResString(R.string.friend_add_error))
        }
    }

    /**
     * With no assembly from the host, no request is sent.
     */
    private fun startAddFriend(userId: Long, imAccId: String?) {
        val assembly = listener.onCreateRelationActionAssembly()
        val formEnum = listener.onCreateFormEnum()
        assembly?.addFriend(userId, formEnum, imAccId)
    }

    override fun onAddFriendSucCallBack(newUserId: Long, imAccId: String?) {
        super.onAddFriendSucCallBack(newUserId, imAccId)
        goChat(imAccId, newUserId)
    }

    /**
     * A friend request from the dialog restarts at the threshold check rather than adding
     * directly.
     */
    override fun addFriend(imAccId: String?, newUserId: Long) {
        listener.onCreateRelationActionAssembly()?.getSill(newUserId, imAccId)
    }

    /**
     * Only the IM account id opens the P2P chat, and a null id opens nothing.
     */
    override fun goChat(accId: String?, newUserId: Long) {
        accId?.let {
            ChatAct.openChat(context, it, SessionTypeEnum.P2P)
        }
    }

    override fun goChatEvent(imUserId: String?, userId: Long?) {
        // A null userId becomes 0 and is passed to authChat without the checks that
        // goAddFriendEvent makes.
        val newUserId = userId ?: 0L
        listener.onCreateRelationActionAssembly()?.authChat(newUserId, imUserId, 1)
    }

    override fun goAddFriendEvent(imUserId: String?, userId: Long?) {
        val newUserId = userId ?: 0L
        // Example: imUserId "abc" with userId null becomes 0, so the network-error toast shows and
        // the flow stops.
        if (imUserId.isNullOrEmpty() || newUserId <= 0) {
            context.showToast(context.getResString(R.string.net_error))
            return
        }
        // Existing NIM friends skip auth and the threshold check.
        if (NIMClient.getService(FriendService::class.java).isMyFriend(imUserId)) {
            goChat(imUserId, newUserId)
        }else {
            listener.onCreateRelationActionAssembly()?.authChat(newUserId, imUserId,2)
        }
    }


    private fun readyAddFriend(imAccId: String?, newUser: Long) {
        if (listener.onShowAddFriendDialog()) {
            //展示添加好友加入黑名单还是私信弹窗
            listener.onCreateAddFriendOrChatDialog()?.showDialog(imAccId, newUser)
        }else {
            //直接私信发送好友申请
            addFriend(imAccId, newUser)
        }
    }


    /**
     * Returns values from the latest paid threshold, or 0 and "0.0" before any.
     */
    fun getUserId(): Long {
        return targetUserId
    }

    fun getMoney(): String {
        return payMoney
    }


}

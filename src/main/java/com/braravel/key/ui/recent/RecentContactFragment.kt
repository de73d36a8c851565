/*
 * Shows the recent conversation list from the NIM SDK. initView registers three observers, for
 * changed recent contacts, deleted contacts and blacklist changes, and each one re-runs the same
 * query. The query loads all recent contacts, drops one-to-one chats with blacklisted contacts and
 * passes the result to the adapter. A tap opens ChatAct, and a long press opens a delete dialog
 * chosen by session type. Lifecycle callbacks switch the SDK chatting account between "all" and
 * none, and onDestroy unregisters the three observers.
 */
package com.braravel.key.ui.recent

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.key.adapter.recent.RecentContactAdapter
import com.braravel.key.databinding.ImChatRecentFragmentBinding
import com.braravel.key.dialog.recent.RecentDelGroupDialog
import com.braravel.key.dialog.recent.RecentDelP2PDialog
import com.braravel.key.ui.chat.ChatAct
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.quatato.base.act.AppBaseFragment
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.asssembly.im.MessageDelManager
import com.cydenex.logger.Logger
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener
import com.cydenex.widget.recycler.listener.OnItemLongClickListener

class RecentContactFragment : AppBaseFragment<ImChatRecentFragmentBinding>(),
    OnItemClickListener<RecentContact>, OnItemLongClickListener<RecentContact> {

    private val adapter: RecentContactAdapter by lazy { RecentContactAdapter() }
    /**
     * Each dialog is created on the first long press of its type. The lazy value is cached, and
     * that includes null if the fragment had no context at that moment.
     */
    private val delP2pHintDialog: RecentDelP2PDialog? by lazy {
        context?.let { RecentDelP2PDialog(it) }
    }
    private val delGroupHintDialog: RecentDelGroupDialog? by lazy {
        context?.let { RecentDelGroupDialog(it) }
    }

    override fun onCreateContentBind(): ImChatRecentFragmentBinding {
        return ImChatRecentFragmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        // Colour 0 is fully transparent.
        rootView?.setBackgroundColor(0)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
        adapter.setItemLongListener(this)
        // 监听消息列表
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(newRecent, true)
        // The true flag registers the observer; onDestroy passes false with the same instance to
        // remove it.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContactDeleted(delRecent, true)

        NIMClient.getService(FriendServiceObserve::class.java)
            .observeBlackListChangedNotify(blackListChangedNotifyObserver, true)
        // This is the first load; after it, the list is refreshed only by the observers.
        getRecentContactService()
    }

    private fun getRecentContactService() {
        //获取最近联系人
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallback<List<RecentContact>> {
                override fun onSuccess(param: List<RecentContact>?) {
                    synchronized(this) {
                        // Each refresh builds a new filtered list and hands the whole list to
                        // setNewData instead of editing the current rows.
                        val list: MutableList<RecentContact> = ArrayList()
                        // A null result is treated as empty, so the adapter receives an empty
                        // list.
                        for (recentContact in param ?: ArrayList()) {
                            // Only P2P sessions are checked against the blacklist, and team
                            // sessions are always kept. For example, [P2P A (blacklisted), Team T,
                            // P2P B] becomes [T, B].
                            if (recentContact.sessionType == SessionTypeEnum.P2P) {
                                val isInBlack =
                                    NIMClient.getService(FriendService::class.java)
                                        .isInBlackList(recentContact.contactId)
                                if (isInBlack) {
                                    continue // 黑名单过滤
                                }
                            }
                            list.add(recentContact)
                        }
                        adapter.setNewData(list)
                    }
                }

                // Failures are only logged, and the adapter keeps its previous data.
                override fun onFailed(code: Int) {
                    Logger.d(TAG, "=====$code")
                }

                override fun onException(exception: Throwable?) {
                    Logger.d(TAG, "=====${exception?.message}")
                }
            })
    }

    /**
     * The observers are lazy, so they already exist when initView, which appears above them,
     * registers them. Caching also keeps one instance each for unregistering in onDestroy.
     */
    private val newRecent: Observer<List<RecentContact>> by lazy {
        // The payload is ignored and the whole list is reloaded.
        Observer { _: List<RecentContact> ->
            //获取最近联系人
            getRecentContactService()
        }
    }

    private val delRecent: Observer<RecentContact> by lazy {
        Observer { _: RecentContact? ->
            //获取最近联系人
            getRecentContactService()
        }
    }

    private val blackListChangedNotifyObserver: Observer<BlackListChangedNotify> by lazy {
        Observer { _: BlackListChangedNotify? -> //获取最近联系人
            getRecentContactService()
        }
    }

    override fun onItemLongClick(
        view: View,
        data: RecentContact, holder: BaseViewHolder?,
    ): Boolean {
        // Only P2P and Team sessions get a delete dialog; any other type is just logged.
        when (data.sessionType) {
            SessionTypeEnum.P2P ->{
                delP2pHintDialog?.showDialog(data)
            }
            SessionTypeEnum.Team ->{
                delGroupHintDialog?.showDialog(data)
            }
            else -> Logger.d(TAG, "onItemLongClick")
        }
        // Returning true consumes the long press.
        return true
    }

    override fun onItemClick(
        view: View,
        data: RecentContact,
        holder: BaseViewHolder?,
    ) {
        // ChatAct receives the contact id under "id" and the session type enum under "type".
        val intent = Intent(context, ChatAct::class.java)
        intent.putExtra("id", data.contactId)
        intent.putExtra("type", data.sessionType)
        // The chat is started only while the fragment still has a context.
        context?.apply {
            startAppActivity(this, intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // With no logged-in user, the whole method is skipped, including the chatting-account
        // update.
        val loginUser = LoginManger.getLoginUser() ?: return
        // Both ids are asserted non-null, so a logged-in user without them throws here.
        val userId = loginUser.userId!!
        val imUserId = loginUser.imUserId!!
        MessageDelManager.getMessageClearSetting(userId, imUserId, false)
        // "all" is set while the list is visible, and MSG_CHATTING_ACCOUNT_NONE is set in onPause
        // and when hidden, so the two states stay paired.
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount("all", SessionTypeEnum.None)
    }

    /**
     * Hiding or showing the fragment does not trigger onPause or onResume, so this repeats the
     * same chatting-account switch for those cases.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            NIMClient.getService(MsgService::class.java).setChattingAccount(
                MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None
            )
        } else {
            NIMClient.getService(MsgService::class.java)
                .setChattingAccount("all", SessionTypeEnum.None)
        }
    }

    override fun onPause() {
        super.onPause()
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.None
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消监听消息列表
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContactDeleted(delRecent, false)
        NIMClient.getService(FriendServiceObserve::class.java)
            .observeBlackListChangedNotify(blackListChangedNotifyObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(newRecent, false)
    }
}

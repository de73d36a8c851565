/*
 * Hosts one chat session whose id and session type arrive as intent extras built by openChat.
 * initView binds the message list and calls initData, which marks the session as the active chat
 * in the NIM message service and passes the same id and type to the title, bottom bar, message
 * list and tip layout. onNewIntent swaps the intent and runs initData again. onPause clears the
 * active chat and onResume sets it again, and for one-to-one chats it also loads the peer's user
 * info to query message-clearing settings. onDestroy releases the title and bottom helpers.
 */
package com.braravel.key.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braravel.key.R
import com.braravel.key.databinding.ChatActivityBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.softkey.SoftKeyBoardDetector
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.im.asssembly.im.BlockAssembly
import com.cydenex.im.asssembly.im.MessageDelManager
import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.im.utils.NimUserInfoListener

class ChatAct : LoginEdBaseActivity<ChatActivityBinding>(), RelationListAssembly.RelationListAssemblyView {

    /**
     * Shared with titleImpl and registered through addObserver in initView, so both act on the
     * same instance.
     */
    private val assembly: BlockAssembly by lazy {
        BlockAssembly(this)
    }

    /**
     * Lazy, so each of these helpers is built the first time initData runs, not when the activity
     * is constructed.
     */
    private val titleImpl: TitleImpl by lazy {
        TitleImpl(titleFrameLayout, assembly)
    }

    private val bottomImpl: BottomImpl by lazy {
        BottomImpl(this, this, mBinding, this)
    }

    override fun onCreateContentBind(): ChatActivityBinding {
        return ChatActivityBinding.inflate(layoutInflater)
    }

    override fun onCreateRootRes(): Int {
        return R.layout.chat_layout_xiu_layer_view
    }

    override fun titleLayoutRes(): Int {
        return R.layout.chat_title_layout
    }

    /**
     * Compares the serializable extra with every enum value and falls back to P2P when it is
     * missing or matches none; an intent with no type extra gives null and so opens a P2P session.
     */
    private fun getCurrentType(currentIntent: Intent?): SessionTypeEnum {
        val type = currentIntent?.getSerializableExtra(cCurrentType)
        SessionTypeEnum.values().forEach {
            if (type == it) {
                return it
            }
        }
        return SessionTypeEnum.P2P
    }

    private fun getSessionId(currentIntent: Intent?): String? {
        return currentIntent?.getStringExtra(cCurrentId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered before initData so the assembly already observes the lifecycle when the
        // widgets are set up.
        addObserver(savedInstanceState, assembly)
        val itemView = ChatItemView()
        itemView.bindItem(mBinding.chatRecyclerView)
        initData(intent)
    }

    /**
     * 初始化数据
     */
    private fun initData(currentIntent: Intent?) {
        // May be null when the intent has no id; it is passed on unchanged to the service and to
        // every widget.
        val sessionId = getSessionId(currentIntent)
        val currentType = getCurrentType(currentIntent)
        NIMClient.getService(MsgService::class.java).setChattingAccount(sessionId, currentType)
        //初始化控件
        titleImpl.initView(sessionId, currentType)
        bottomImpl.initView(sessionId, currentType)
        mBinding.chatRecyclerView.initView(sessionId, currentType)
        // The two ids name the received and sent content views inside the list's items.
        mBinding.tipLayout.initView(
            mBinding.chatRecyclerView, intArrayOf(
                R.id.receive_content_view,
                R.id.send_content_view,
            )
        )
        mBinding.tipLayout.bindTouchView(
            findViewById(R.id.chat_title_content_view),
            mBinding.bottomLayout.bottomLayout,
            mBinding.chatRecyclerView
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the activity's own, so onResume reads the new session too.
        setIntent(intent)
        initData(intent)
    }

    /**
     * onPause resets the active chat to none, so each resume must restore it from the current
     * intent.
     */
    override fun onResume() {
        super.onResume()
        titleImpl.resume()
        val sessionId = getSessionId(intent)
        val currentType = getCurrentType(intent)
        NIMClient.getService(MsgService::class.java).setChattingAccount(sessionId, currentType)
        // The user-info lookup needs an account id, so group sessions and intents without an id
        // skip it.
        if (currentType == SessionTypeEnum.P2P && sessionId != null) {
            getNimInfo(sessionId, object : NimUserInfoListener {
                override fun onNimUserInfo(info: NimUserInfo) {
                    MessageDelManager.getMessageClearSetting(
                        info.getUserId(), info.account,
                        mBinding.chatRecyclerView.count() == 0
                    )
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.tipLayout.onPause()
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.None
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        titleImpl.destroy()
        bottomImpl.onDestroy()
        SoftKeyBoardDetector.unregister(this)
    }

    companion object {

        private const val cCurrentId = "id"
        private const val cCurrentType = "type"

        fun openChat(context: Context?, id: String?, type: SessionTypeEnum?) {
            // Any null argument makes this return silently without opening the screen.
            if (context == null || id == null || type == null) {
                return
            }
            val intent = Intent(context, ChatAct::class.java).apply {
                putExtra(cCurrentId, id)
                // The enum is stored as a Serializable extra, which getCurrentType reads back by
                // equality.
                putExtra(cCurrentType, type)
            }
            context.startAppActivity(intent)
        }

    }

}

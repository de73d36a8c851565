/*
 * Shows a floating action menu over a chat list when a registered child view of a message row is
 * long-pressed, and runs the chosen action on that message. A long-press records the message,
 * shows or hides each action by message kind, sender and age, then places the menu under the
 * pressed view and makes it visible. A touch-up on any bound TouchView hides the menu again. The
 * actions copy text, delete, revoke, or play audio through the inner AudioImpl, which drives
 * AudioPlayer and animates the voice icon in the matching row. initView must run before any
 * long-press can open the menu.
 */
package com.cydenex.im.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.quatato.base.R
import com.cydenex.base.audio.impl.AudioPlayer
import com.cydenex.base.audio.impl.OnPlayListener
import com.cydenex.base.exp.context.getViewPosRect
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.widget.AppTouchListener
import com.cydenex.base.widget.TouchView
import com.cydenex.c.copy
import com.cydenex.c.runBackThread
import com.cydenex.c.runMain
import com.cydenex.c.showToast
import com.cydenex.im.getPath
import com.cydenex.im.notify.ChatSettingNotify
import com.cydenex.im.notify.MessageNotify
import com.cydenex.im.utils.ImLocalMessageImpl
import com.cydenex.im.widget.ChatContentView.ChatAdapterImpl
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.adapter.RecyclerBaseAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnChildItemLongClickListener
import com.cydenex.widget.shadow.view.ShadowLinearLayout

class ChatTipsLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), OnChildItemLongClickListener<RecyclerMultiListener>,
    OnPlayListener {

    init {
        LayoutInflater.from(context).inflate(R.layout.chat_tips_menu, this, true)
    }

    /**
     * Main-thread handler shared by the delayed menu positioning and the withdraw-hide task;
     * onDetachedFromWindow clears both.
     */
    private val longHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val tipsMenuView: ShadowLinearLayout by lazy { findViewById<ShadowLinearLayout>(R.id.tips_view)!! }

    private val speakerPlaybackButton: View by lazy { findViewById<View>(R.id.speaker_playback_button)!! }

    private val earphonePlaybackButton: View by lazy { findViewById<View>(R.id.earphone_playback_button)!! }

    private val earphonePlaybackLine: View by lazy { findViewById<View>(R.id.earphone_playback_line)!! }

    private val copyButton: View by lazy { findViewById<View>(R.id.copy_button)!! }

    private val copyLine: View by lazy { findViewById<View>(R.id.copy_line)!! }

    private val delButton: View by lazy { findViewById<View>(R.id.del_button)!! }

    private val delLine: View by lazy { findViewById<View>(R.id.del_line)!! }

    private val withdrawButton: View by lazy { findViewById<View>(R.id.withdraw_button)!! }

    /**
     * Message of the latest long-press. Every action reads it, and while it is null the copy,
     * delete and withdraw handlers return early and actionAudio does nothing.
     */
    private var currentChatMode: ChatMode? = null

    private var chatContentView: ChatContentView? = null

    /**
     * Views that are not TouchView are ignored. The touch-up that ends a long-press only clears
     * isItemLong, so the menu stays open until the next touch-up.
     */
    fun bindTouchView(vararg rootViewList: View) {
        rootViewList.forEach { view ->
            if (view is TouchView) {
                view.bindTouchListener(object : AppTouchListener {
                    override fun onTouchCallBack(event: MotionEvent?) {
                        if (event?.action == MotionEvent.ACTION_UP) {
                            if (!isItemLong) {
                                visibility = View.INVISIBLE
                            }
                            isItemLong = false
                        }
                    }
                })
            }
        }
    }

    /**
     * The menu is registered only when the adapter is a RecyclerBaseAdapter, and only for the
     * given child ids. Each handler below hides the menu before acting.
     */
    fun initView(content: ChatContentView, ids: IntArray) {
        chatContentView = content
        (content.getAdapter() as? RecyclerBaseAdapter<RecyclerMultiListener>)?.addChildLongClicked(
            this, *ids
        )
        copyButton?.setOnClick({
            visibility = View.INVISIBLE
            val msg = currentChatMode?.message?.content ?: return@setOnClick
            copy(context, msg)
            showToast(context, context.getResString(R.string.chat_copy_suc))
        })
        // Stores false and then plays. A stored false later shows the earphone button, so the menu
        // offers the mode that is not active.
        speakerPlaybackButton?.setOnClick({
            visibility = View.INVISIBLE
            ChatSettingNotify.setMicroPhoneStatus(LoginManger.getLoginUser()?.userId, false)
            audioImpl.actionAudio(currentChatMode)
        })
        // Stores true, which is also the status AudioPlayer.setDataSource receives on the next
        // play.
        earphonePlaybackButton?.setOnClick({
            visibility = View.INVISIBLE
            ChatSettingNotify.setMicroPhoneStatus(LoginManger.getLoginUser()?.userId, true)
            audioImpl.actionAudio(currentChatMode)
        })
        delButton?.setOnClick({
            visibility = View.INVISIBLE
            val msg = currentChatMode?.message ?: return@setOnClick
            // Removes the message from local history, then reports the deletion through
            // MessageNotify.
            NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg, false)
            MessageNotify.onMessageDelCallBack(msg)
        })
        withdrawButton?.setOnClick({
            visibility = View.INVISIBLE
            val msg = currentChatMode?.message ?: return@setOnClick
            NIMClient.getService(MsgService::class.java).revokeMessage(msg)
                .setCallback(object : RequestCallbackWrapper<Void>() {
                    // Runs for failure codes too; only a successful revoke writes the local
                    // record.
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        // Saved only when the revoke succeeds.
                        if (code == ResponseCode.RES_SUCCESS.toInt()) {
                            ImLocalMessageImpl.saveRevokeMessageToLocalEx(
                                this@ChatTipsLinearLayout.context, msg
                            )
                        }
                    }
                })
        })
    }

    /**
     * Set by a long-press and cleared by the following touch-up in bindTouchView.
     */
    private var isItemLong = false

    override fun onItemChildLongClick(
        view: View,
        data: RecyclerMultiListener,
        holder: BaseViewHolder?
    ): Boolean {
        // Set before the type check, so even a long-press on a non-ChatMode item keeps that
        // gesture's touch-up from hiding the menu.
        isItemLong = true
        if (data !is ChatMode) {
            return false
        }
        currentChatMode = data
        // Own messages are recognised by matching the sender account against the logged-in user's
        // imUserId.
        val isSelf = data.message.fromAccount == LoginManger.getLoginUser()?.imUserId
        val status = ChatSettingNotify.getMicroPhoneStatus(LoginManger.getLoginUser()?.userId)
        when {
            // Audio messages show exactly one playback button. With a stored status of true the
            // speaker button shows and the earphone button is gone; with false it is the reverse.
            data.message.attachment is AudioAttachment -> {
                speakerPlaybackButton.visibility = if (status) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                earphonePlaybackButton.visibility = if (status) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                earphonePlaybackLine.visibility = View.VISIBLE
            }
            else -> {
                speakerPlaybackButton.visibility = View.GONE
                earphonePlaybackButton.visibility = View.GONE
                earphonePlaybackLine.visibility = View.GONE
            }
        }
        when {
            // Copy needs plain content, so it is offered only for text messages.
            data.message.msgType == MsgTypeEnum.text -> {
                copyButton.visibility = View.VISIBLE
                copyLine.visibility = View.VISIBLE
            }
            else -> {
                copyButton.visibility = View.GONE
                copyLine.visibility = View.GONE
            }
        }
        // Message age in milliseconds.
        val time = System.currentTimeMillis() - data.message.time
        // Own messages can be withdrawn within two minutes of sending
        when {
            // 1000 * 60 * 2 = 120000 ms. An own message 90000 ms old shows withdraw, one 150000 ms
            // old does not, and messages from others never do.
            isSelf && time < (1000 * 60 * 2) -> {
                delLine?.visibility = View.VISIBLE
                withdrawButton?.visibility = View.VISIBLE
            }
            else -> {
                delLine?.visibility = View.GONE
                withdrawButton?.visibility = View.GONE
                longHandler.postDelayed({
                    delLine?.visibility = View.GONE
                    withdrawButton?.visibility = View.GONE
                }, time)
            }
        }

        // Cancels every pending task, including one posted just above and positioning from an
        // earlier long-press, so only the latest positioning runs. It runs 100 ms later.
        longHandler.removeCallbacksAndMessages(null)
        longHandler.postDelayed({
            setPosition(view)
        }, 100)
        return true
    }

    /**
     * Without a chatContentView the method returns before the menu is made visible.
     */
    private fun setPosition(view: View) {
        val rootRect = chatContentView?.getViewPosRect() ?: return
        val rect = view.getViewPosRect()
        // Centres the menu horizontally under the pressed view. For example, a view centre of 540
        // and a menu width of 300 give a left margin of 390.
        val marginStart = rect.centerX() - tipsMenuView.width / 2
        val params = tipsMenuView.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.leftMargin = marginStart
            // Vertical offset is the pressed view's bottom edge measured from the top of the chat
            // content view.
            params.topMargin = rect.bottom - rootRect.top
        }
        tipsMenuView?.requestLayout()
        // Shown only after the new margins are requested, so the menu appears at the new position.
        visibility = View.VISIBLE
    }

    /**
     * Drops pending positioning so nothing posted touches the view after it has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        longHandler.removeCallbacksAndMessages(null)
    }


    private val audioImpl by lazy { AudioImpl() }

    /**
     * Holds the message being played and the voice animation currently running, and acts as the
     * player's callback.
     */
    private inner class AudioImpl : OnPlayListener {

        private var currentAudioMode: ChatMode? = null

        private var voiceAnim: AnimationDrawable? = null

        /**
         * Returns without effect for non-audio messages or when getPath gives null. Any current
         * playback is stopped and its icon reset; with stopOnlyPlay true the call only stops.
         */
        fun actionAudio(chatMode: ChatMode?, stopOnlyPlay: Boolean = false) {
            if (chatMode?.message?.attachment !is AudioAttachment) {
                return
            }
            val path = chatMode.message.getPath() ?: return
            if (AudioPlayer.isPlaying()) {
                AudioPlayer.stop()
                voiceAnim?.stop()
                voiceAnim?.selectDrawable(0)
                if (stopOnlyPlay) {
                    return
                }
            }
            // Recorded before the animation lookup, because startAnimStatus finds the row by this
            // message.
            currentAudioMode = chatMode
            startAnimStatus()
            val status = ChatSettingNotify.getMicroPhoneStatus(LoginManger.getLoginUser()?.userId)
            AudioPlayer.setDataSource(path, status, this@AudioImpl)
        }

        /**
         * Scans a copy of the adapter data on a background thread for the first row with the same
         * uuid, sessionType and sessionId, then updates that row's icon on the main thread.
         */
        private fun startAnimStatus() {
            val contentView = chatContentView ?: return
            val adapter = contentView.getAdapter() as? ChatAdapterImpl ?: return
            runBackThread({
                adapter.getData().let { ArrayList(it) }.forEachIndexed { index, recyclerMultiListener ->
                    if (recyclerMultiListener is ChatMode &&
                        recyclerMultiListener.message.uuid == currentAudioMode?.message?.uuid &&
                        recyclerMultiListener.message.sessionType == currentAudioMode?.message?.sessionType &&
                        recyclerMultiListener.message.sessionId == currentAudioMode?.message?.sessionId) {
                        runMain({
                            val target =
                                contentView.findViewHolderForAdapterPosition(index + adapter.getHeadSize())
                                        as? BaseViewHolder ?: return@runMain
                            voiceAnim?.stop()
                            voiceAnim?.selectDrawable(0)
                            val receiveVoiceView = getView(target, "receive_voice_view")
                            val sendVoiceView = getView(target, "send_voice_view")
                            // The send icon is used for own messages and the receive icon for
                            // others.
                            voiceAnim =
                                (if (recyclerMultiListener.message.fromAccount == LoginManger.getLoginUser()?.imUserId) {
                                    sendVoiceView?.drawable
                                } else {
                                    receiveVoiceView?.drawable
                                }) as? AnimationDrawable
                            voiceAnim?.start()
                        })
                        return@runBackThread
                    }
                }
            })
        }

        // Resolves the view id by its resource name
        private fun getView(holder: BaseViewHolder, viewName: String): ImageView? {
            val receiveVoiceResource = context.resources.getIdentifier(
                viewName, "id", context.packageName
            )
            if (receiveVoiceResource != 0) {
                return holder.getView<View>(receiveVoiceResource) as ImageView?
            }
            return null
        }

        /**
         * Resets the icon, then plays the first audio message after the finished one in list
         * order. For example, with audio A finished, then a text row, then audio B, B plays next.
         * If A is the last audio message, nothing plays.
         */
        override fun onCompletion() {
            super.onCompletion()
            voiceAnim?.stop()
            voiceAnim?.selectDrawable(0)
            val contentView = chatContentView ?: return
            val adapter = contentView.getAdapter() as? ChatAdapterImpl ?: return
            runBackThread({
                var isCurrentMode = false
                val data = adapter.getData()
                val size = data.let { ArrayList(it) }.size
                for (i: Int in 0 until size) {
                    data[i].let { it as? ChatMode }?.let { chatMode ->
                        if (chatMode.message.attachment is AudioAttachment) {
                            if (chatMode == currentAudioMode) {
                                isCurrentMode = true
                            } else {
                                if (isCurrentMode) {
                                    runMain({
                                        // Playback is started on the main thread, and the loop
                                        // stops after the first later audio message.
                                        actionAudio(chatMode)
                                    })
                                    return@runBackThread
                                }
                            }
                        }
                    }
                }
            })
        }

        /**
         * Stops the player even when nothing in this view started it, and resets the icon.
         */
        fun onPause() {
            AudioPlayer.stop()
            voiceAnim?.stop()
            voiceAnim?.selectDrawable(0)
        }

        /**
         * Only the icon is reset; no other message is started.
         */
        override fun onError(error: String?) {
            super.onError(error)
            voiceAnim?.stop()
            voiceAnim?.selectDrawable(0)
        }
    }

    /**
     * Lets the host stop playback and the icon animation when it pauses.
     */
    fun onPause() {
        audioImpl.onPause()
    }

}

/*
 * Shows one chat session's messages as a list in ascending time order and keeps that list in step
 * with the messaging SDK. initView stores the session, attaches the adapter, registers
 * ChatDataImpl for change notices and requests a history page, with more pages requested whenever
 * scrolling stops near the top. History pages, received messages, updates and deletions all pass
 * through ChatDataImpl, which edits the shared adapter list and schedules scrolls on a main-thread
 * handler. Row layouts come from the bind methods and rows are filled by the bound
 * ChatContentItemViewListener; onDetachedFromWindow cancels pending scrolls and unregisters.
 */
package com.cydenex.im.widget

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Space

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.cydenex.base.widget.TouchRecyclerView
import com.cydenex.im.asssembly.im.ImHistoryAssembly
import com.cydenex.im.notify.MessageNotify
import com.cydenex.im.notify.MessageView
import com.cydenex.logger.Logger
import com.cydenex.widget.base.anim.AppAnimatorListener
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder

class ChatContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TouchRecyclerView(context, attrs, defStyleAttr) {

    private var itemViewListener: ChatContentItemViewListener? = null

    /**
     * Maps a view type to the layout resource inflated for it, filled by bindItemLayoutRes.
     */
    private val itemLayoutResHashMap by lazy { HashMap<Int, Int>() }

    /**
     * JvmName renames the generated getter so it does not clash with getVoiceAnimListener below,
     * which returns this same lazy instance.
     */
    @get:JvmName("voiceAnimListenerProp")
    val voiceAnimListener: VoiceAnimListener by lazy { VoiceAnimListener() }

    fun getVoiceAnimListener(): VoiceAnimListener = voiceAnimListener

    /**
     * Delayed scroll and visibility changes run on the main looper whatever thread a callback
     * arrives on; onDetachedFromWindow clears every pending post.
     */
    private val scrollHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var sessionId: String? = null
    private var sessionType: SessionTypeEnum? = null
    private var itemLayoutResDefault: Int? = null
    private val mAdapter by lazy { ChatAdapterImpl() }
    private val chatDataImpl by lazy { ChatDataImpl() }

    private val mLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }

    val TAG by lazy { "ChatContentView" }

    fun initView(sessionId: String?, sessionType: SessionTypeEnum): ChatContentView {
        // A view set up again for another session drops the rows of the one it showed.
        if (sessionId != this.sessionId || sessionType != this.sessionType) {
            mAdapter.setNewData(ArrayList())
        }
        this.sessionId = sessionId
        this.sessionType = sessionType

        layoutManager = mLayoutManager
        adapter = mAdapter
        // Adds this view to MessageNotify and the SDK receive observer; onDetachedFromWindow
        // removes both.
        chatDataImpl.registerListener(true)
        imHistoryImpl.initView(sessionId, sessionType)
        imHistoryImpl.getCurrentHistory()
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is the idle state: once scrolling settles with the first visible row at
                // index 5 or lower, e.g. row 3, another history page is requested.
                if (newState == 0) {
                    val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition <= 5) {
                        imHistoryImpl.getCurrentHistory()
                    }
                }
            }
        })
        return this
    }

    /**
     * Lazy, so it is built on first use in initView with chatDataImpl as the receiver of its
     * results.
     */
    private val imHistoryImpl by lazy { ImHistoryAssembly(chatDataImpl) }

    fun bindItemView(itemViewListener: ChatContentItemViewListener): ChatContentView {
        this.itemViewListener = itemViewListener
        return this
    }

    fun bindItemLayoutRes(key: Int, res: Int): ChatContentView {
        itemLayoutResHashMap[key] = res
        return this
    }

    fun bindDefaultLayoutRes(res: Int): ChatContentView {
        itemLayoutResDefault = res
        return this
    }

    /**
     * After time ms, scrolls to the last row, itemCount - 1. With scrollByPosition true it scrolls
     * only when the first visible row is the last data row, e.g. 10 rows with row 9 first visible;
     * otherwise nothing scrolls. A second post 100 ms later makes the view visible, so it appears
     * after the scroll has run.
     */
    private fun scrollToEnd(scrollByPosition: Boolean = false, time: Long = 200) {
        scrollHandler.postDelayed({
            val adapter: RecyclerView.Adapter<*>? = this@ChatContentView.adapter
            if (adapter != null) {
                var position = adapter.itemCount
                if (!scrollByPosition || mLayoutManager.findFirstVisibleItemPosition() == mAdapter.data.size - 1) {
                    position -= 1
                    scrollToPosition(position)
                }
            }
        }, time)
        scrollHandler.postDelayed({
            visibility = View.VISIBLE
        }, time + 100)
    }


    /**
     * Picks a layout per view type: the mapped resource, else the default resource, else an empty
     * Space, so creating a holder never needs a resource.
     */
    inner class ChatAdapterImpl : RecyclerMultiAdapter() {
        override fun onItemCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val res: Int? = itemLayoutResHashMap.get(viewType)
            if (res != null) {
                val view: View = getView(parent, res)
                return BaseViewHolder(view)
            }
            if (itemLayoutResDefault != null) {
                val view: View = getView(parent, itemLayoutResDefault!!)
                return BaseViewHolder(view)
            }
            val view: View = Space(parent.context)
            return BaseViewHolder(view)
        }

        /**
         * Only ChatMode rows reach itemViewListener with their message; with no listener bound,
         * rows get only the base binding.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, data: RecyclerMultiListener, position: Int) {
            super.onBindViewHolder(holder, data, position)
            if (data is ChatMode) {
                itemViewListener?.onBindViewHolder(holder, data.message, this, position)
            }
        }
    }

    /**
     * All data changes funnel into onNewMessageCallBack or onMessageDelCallBack, which edit
     * mAdapter.data under this object's lock.
     */
    inner class ChatDataImpl : ImHistoryAssembly.HistoryAssemblyView, MessageView {
        override fun onHistoryMessageCallBack(messageList: List<IMMessage>) {
            // The scroll is posted 300 ms ahead, so it runs after these rows are added; on an
            // empty list (first load) it always goes to the end, otherwise only if the last row is
            // already at the top of view.
            scrollToEnd(!mAdapter.data.isEmpty(), 300)
            synchronized(this@ChatDataImpl) {
                messageList.forEach {
                    onNewMessageCallBack(it)
                }
            }
        }

        /**
         * One lazy instance, so the same Observer is passed when registering and when
         * unregistering.
         */
        private val newMessage by lazy {
            Observer<MutableList<IMMessage>> { impList ->
                Logger.d(TAG, "newMessage:${impList.size}")
                // Inside these lambdas this is the ChatDataImpl instance, so received messages
                // share the lock used by the other callbacks.
                synchronized(this) {
                    impList.forEach {
                        onNewMessageCallBack(it)
                    }
                }
            }
        }


        override fun onMessageNewCallBack(messageList: ArrayList<IMMessage>) {
            synchronized(this@ChatDataImpl) {
                messageList.forEach {
                    onNewMessageCallBack(it)
                }
            }
        }

        override fun onMessageDelCallBack(messageId: ArrayList<IMMessage>) {
            synchronized(this@ChatDataImpl) {
                messageId.forEach {
                    onMessageDelCallBack(it)
                }
            }
        }

        /**
         * A cleared session empties the list only when it is the one this view shows.
         */
        override fun onMessageDelCallBack(sessionId: String, sessionType: SessionTypeEnum) {
            super.onMessageDelCallBack(sessionId, sessionType)
            if (sessionId != this@ChatContentView.sessionId || sessionType != this@ChatContentView.sessionType) {
                return
            }
            synchronized(this@ChatDataImpl) {
                mAdapter.setNewData(ArrayList())
            }
        }

        /**
         * Messages of other sessions are ignored. A row with the same uuid is replaced in place;
         * otherwise the message goes before the first row with a later time, e.g. times 10, 20, 30
         * and new 25 give index 2, or is appended if none is later. A middle insert scrolls only
         * if already at the end; an append always scrolls.
         */
        fun onNewMessageCallBack(item: IMMessage) {
            if (item.sessionId == sessionId && item.sessionType == sessionType) {
                for (i in 0 until mAdapter.data.size) {
                    val iMMessage = mAdapter.data[i]
                    if (iMMessage is ChatMode) {
                        if (iMMessage.message.uuid == item.uuid) {
                            iMMessage.message = item
                            mAdapter.notifyItemChangedWithHead(i)
                            return
                        }
                    }
                }
                for (i in 0 until mAdapter.data.size) {
                    val iMMessage = mAdapter.data[i]
                    if (iMMessage is ChatMode && item.time < iMMessage.message.time) {
                        mAdapter.addItem(ChatMode(item), i)
                        scrollToEnd(true)
                        return
                    }
                }
                mAdapter.addItem(ChatMode(item))
                scrollToEnd()
            }
        }

        /**
         * Removes the first row with the matching uuid; an unknown uuid or another session leaves
         * the list as it is.
         */
        private fun onMessageDelCallBack(item: IMMessage) {
            synchronized(this@ChatDataImpl) {
                if (item.sessionId == sessionId && item.sessionType == sessionType) {
                    for (i in 0 until mAdapter.data.size) {
                        val iMMessage = mAdapter.data[i]
                        if (iMMessage is ChatMode) {
                            if (iMMessage.message.uuid == item.uuid) {
                                mAdapter.removeItem(i)
                                return
                            }
                        }
                    }
                }
            }
        }

        /**
         * One flag drives both MessageNotify, keyed by TAG, and the SDK observer, so they are
         * added and removed together.
         */
        fun registerListener(isRegister: Boolean) {
            if (isRegister) {
                MessageNotify.addNotify(TAG, this)
            } else {
                MessageNotify.removeNotify(TAG, this)
            }
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(newMessage, isRegister)
        }
    }

    /**
     * When the animation it is attached to ends, the list scrolls to the end after the default 200
     * ms.
     */
    inner class VoiceAnimListener : AppAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            scrollToEnd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollHandler.removeCallbacksAndMessages(null)
        chatDataImpl.registerListener(false)
    }

    /**
     * Counts data rows, which can differ from the adapter's itemCount.
     */
    fun count(): Int {
        return mAdapter.data.size
    }

}

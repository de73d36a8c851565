package com.cydenex.im.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.AttachmentProgress

/**
 * Shows the upload progress, as a percentage, of the file of the message whose uuid it is given.
 * It listens only while attached to a window. ChatItemView decides when it is visible.
 */
class SendFileProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var messageId: String? = null

    private val progressObserver = Observer<AttachmentProgress> { progress ->
        if (progress.uuid == messageId && progress.total > 0) {
            text = "${progress.transferred * 100 / progress.total}%"
        }
    }

    /**
     * A recycled row is given the uuid of the message it now shows, so the progress shown starts
     * over at 0%.
     */
    fun setMessageId(uuid: String?) {
        if (uuid != messageId) {
            messageId = uuid
            text = "0%"
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        NIMClient.getService(MsgServiceObserve::class.java).observeAttachmentProgress(progressObserver, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NIMClient.getService(MsgServiceObserve::class.java).observeAttachmentProgress(progressObserver, false)
    }
}

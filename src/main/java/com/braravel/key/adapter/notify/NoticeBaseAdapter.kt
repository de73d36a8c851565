/*
 * Base for the notice-list adapters that render SysMessageBean items. Binding always goes through
 * onBindViewContent, which puts a styled SpannableString into content_tv. Subclasses extend the
 * binding, or override getContentSpannable to change the text. openUserAct is the shared way to
 * open a user's profile from a tapped name or avatar.
 */
package com.braravel.key.adapter.notify

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.braravel.key.R
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoOtherAct
import com.cydenex.base.exp.replaceContentColor
import com.cydenex.base.exp.setContentClicked
import com.cydenex.im.model.SysMessageBean
import com.cydenex.logger.Logger
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

abstract class NoticeBaseAdapter(layoutRes: Int) : RecyclerSingleAdapter<SysMessageBean>(layoutRes) {

    /**
     * Resolved from the runtime class, so log lines name the concrete subclass.
     */
    protected val TAG by lazy { this::class.java.name }

    /**
     * Subclasses call super first so the content text is set before they bind their own views.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, data: SysMessageBean, position: Int) {
        onBindViewContent(holder, data, position)
    }

    protected open fun onBindViewContent(holder: BaseViewHolder, data: SysMessageBean, position: Int) {
        val context = holder.itemView.context
        val contentTv = holder.getTextView(R.id.content_tv)
        val contentSpannable = getContentSpannable(holder, context, data)

        // Clickable spans only receive taps when LinkMovementMethod is set. The transparent
        // highlight stops a tapped span from showing a coloured press background.
        contentTv?.movementMethod = LinkMovementMethod.getInstance()
        contentTv?.highlightColor = getResColor(context, R.color.transparent)
        contentTv?.text = contentSpannable
    }

    /**
     * The id is converted via its string form, so 42 (Int) or "42" both become 42L. A null or
     * non-numeric id throws inside the try, is logged and opens nothing.
     */
    protected fun openUserAct(context: Context, userId: Any?, imId: String? = null) {
        try {
            val enterBean = InfoEnterBean.Builder()
                    .setUserId(userId.toString().toLong())
                    .setImId(imId)
                    .build()
            InfoOtherAct.openAct(context, enterBean)
        } catch (e: Exception) {
            Logger.d(TAG, "openUserAct  :$e")
        }
    }

    /**
     * Default text is the raw messageContent. The name is looked up in the ex map under
     * "userName", and the id under "userId".
     */
    protected open fun getContentSpannable(holder: BaseViewHolder, context: Context, data: SysMessageBean): SpannableString {
        val contentSpannable = SpannableString(data.messageContent)
        val ex = data.ex
        val userName = ex["userName"]
        val userId = ex["userId"]
        // The name is coloured both inside 【】 brackets and on its own, and only the bare name gets
        // a click target. No styling is applied when the name is missing, not a String, or empty.
        if (userName is String && userName.isNotEmpty()) {
            contentSpannable.replaceContentColor(getResColor(context, R.color.blue_00c2), """【$userName】""")
            contentSpannable.replaceContentColor(getResColor(context, R.color.blue_00c2), userName)
            contentSpannable.setContentClicked(userName) {
                openUserAct(context, userId)
            }
        }
        return contentSpannable
    }
}

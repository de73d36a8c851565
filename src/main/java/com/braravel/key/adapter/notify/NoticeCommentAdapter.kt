/*
 * Renders comment notices. The base content text, an avatar and a row click are bound from the ex
 * map keys "momentsId", "anonymity" and "userId". When anonymity is 1, the avatar becomes a fixed
 * placeholder with no click, and the text uses a localized anonymous name instead of the
 * commenter's. A row tap opens DynamicDetailAct for the moment id.
 */
package com.braravel.key.adapter.notify

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import com.braravel.key.R
import com.braravel.key.ui.detail.DynamicDetailAct
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.exp.replaceContentColor
import com.cydenex.im.model.SysMessageBean
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class NoticeCommentAdapter : NoticeBaseAdapter(R.layout.notice_comment_item) {
    override fun onBindViewHolder(holder: BaseViewHolder, data: SysMessageBean, position: Int) {
        super.onBindViewHolder(holder, data, position)
        val context = holder.itemView.context
        val ex = data.ex
        val momentsId = ex["momentsId"]
        val anonymity = ex["anonymity"]
        val userId = ex["userId"]

        // Only an ex value equal to 1 counts as anonymous; anything else, including a missing key,
        // shows the real avatar.
        if (anonymity == 1) {
            holder.getImageView(R.id.user_img)?.setImageResource(R.drawable.icon_anonymity_head)
            // The listener is cleared because holders are recycled. An avatar that was clickable
            // in a previous non-anonymous binding would otherwise still open a profile.
            holder.getImageView(R.id.user_img)?.setOnClickListener(null)
            holder.getImageView(R.id.user_img)?.isClickable = false
        } else {
            holder.getImageView(R.id.user_img)?.loadImageWithCenter(data.imageUrl)
            holder.getImageView(R.id.user_img)?.setOnClick({
                openUserAct(context, userId)
            })
        }
        // The whole row opens the moment, while the avatar's own listener handles profile taps.
        holder.itemView.setOnClick({
            openDynamic(context, momentsId)
        })
    }

    /**
     * A missing or non-numeric momentsId makes toLong throw. The catch drops the exception, so the
     * tap does nothing.
     */
    private fun openDynamic(context: Context, momentsId: Any?) {
        try {
            val intent = Intent(context, DynamicDetailAct::class.java)
                    .apply {
                        putExtra("id", momentsId.toString().toLong())
                    }
            context.startAppActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * For anonymous comments, the anonymous label is passed to getMessageContent and coloured like
     * a user name but gets no click span. The commenter cannot be reached from the text.
     */
    override fun getContentSpannable(holder: BaseViewHolder, context: Context, data: SysMessageBean): SpannableString {
        if (data.ex["anonymity"] == 1) {
            val anonymityS = getResString(context, R.string.anonymity_user)
            val contentSpannable = SpannableString(data.getMessageContent(anonymityS))
            contentSpannable.replaceContentColor(getResColor(context, R.color.blue_00c2), """【$anonymityS】""")
            contentSpannable.replaceContentColor(getResColor(context, R.color.blue_00c2), anonymityS)
            return contentSpannable
        }
        return super.getContentSpannable(holder, context, data)
    }
}

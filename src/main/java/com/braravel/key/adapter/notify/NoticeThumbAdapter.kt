/*
 * Renders like (thumb) notices. On top of the base content text, it loads the liker's avatar from
 * imageUrl and reads "momentsId" and "userId" from the ex map. A row tap opens the moment in
 * DynamicDetailAct, and an avatar tap opens the user's profile through the base openUserAct.
 */
package com.braravel.key.adapter.notify

import android.content.Context
import android.content.Intent
import com.braravel.key.R
import com.braravel.key.ui.detail.DynamicDetailAct
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.im.model.SysMessageBean
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class NoticeThumbAdapter : NoticeBaseAdapter(R.layout.notice_thumb_item) {
    override fun onBindViewHolder(holder: BaseViewHolder, data: SysMessageBean, position: Int) {
        super.onBindViewHolder(holder, data, position)
        val context = holder.itemView.context
        holder.getImageView(R.id.user_img)?.loadImageWithCenter(data.imageUrl)
        val ex = data.ex
        val momentsId = ex["momentsId"]
        val userId = ex["userId"]
        // The row click and the avatar click are separate listeners. Tapping the avatar opens the
        // profile, and the rest of the row opens the moment.
        holder.itemView.setOnClick({
            openDynamic(context, momentsId)
        })

        holder.getImageView(R.id.user_img)?.setOnClick({
            openUserAct(context, userId)
        })
    }

    /**
     * The id is parsed from its string form, for example 7 or "7" becomes 7L. A missing or
     * non-numeric id throws, the exception is dropped, and nothing opens.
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
}

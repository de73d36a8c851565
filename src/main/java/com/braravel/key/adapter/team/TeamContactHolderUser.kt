/*
 * Binds a user row from a MailMode whose payload is a NimUserInfo, showing its avatar and the name
 * from getUserName. The class is open so the delete holder can add selection state on top of this
 * bind.
 */
package com.braravel.key.adapter.team

import android.view.View
import com.braravel.key.R
import com.braravel.key.model.MailMode
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.im.utils.getUserName
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder

/**
 * @desc 联系人列表-用户Holder
 */
open class TeamContactHolderUser(itemView: View, adapter: RecyclerMultiAdapter) :
    RecyclerMultiBaseHolder(itemView, adapter) {

    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
        if (data is MailMode) {
            // The description is hidden before the payload check, so it stays hidden even when the
            // payload is not a user.
            getView(R.id.des_tv)?.visibility = View.GONE
            val userInfo = data.any as? NimUserInfo ?: return
            getImageView(R.id.user_img)?.loadImageWithCenter(userInfo.avatar)
            setText(R.id.user_name, userInfo.getUserName())
        }
    }
}

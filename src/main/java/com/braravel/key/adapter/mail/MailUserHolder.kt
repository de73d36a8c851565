/*
 * Binds a friend row in the contacts list, skipping items whose payload isn't a Friend and filling
 * avatar and name from the delivered user info.
 */
package com.braravel.key.adapter.mail

import android.view.View

import com.braravel.key.R
import com.braravel.key.model.MailMode
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserName
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder

class MailUserHolder(itemView: View, adapter: RecyclerMultiAdapter) :
    RecyclerMultiBaseHolder(itemView, adapter) {
    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
        (data as? MailMode)?.let { mail ->
            val userInfo = mail.any as? Friend ?: return
            // Avatar and name are set only inside this callback, so a reused row keeps its old
            // content until the info arrives.
            userInfo.account.getNimInfo(object : NimUserInfoListener {
                override fun onNimUserInfo(info: NimUserInfo) {
                    getImageView(R.id.user_img)?.loadImageWithCenter(info.avatar)
                    setText(R.id.user_name, info.getUserName())
                }
            })
            // Hidden on every bind regardless of the lookup, so friend rows never show a
            // description.
            getView(R.id.des_tv)?.visibility = View.GONE
        }
    }

}

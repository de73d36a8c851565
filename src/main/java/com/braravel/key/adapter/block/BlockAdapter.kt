/*
 * Lists IM accounts given as account ID strings, looking up each one's NetEase IM user info to
 * fill its avatar and name.
 */
package com.braravel.key.adapter.block

import com.braravel.key.R
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class BlockAdapter : RecyclerSingleAdapter<String>(R.layout.im_block_item) {
    override fun onBindViewHolder(holder: BaseViewHolder, data: String, position: Int) {
        // Views are set only inside the callback, so avatar and name appear once getNimInfo
        // delivers the NimUserInfo for the holder captured at bind time.
        getNimInfo(data, object : NimUserInfoListener {
            override fun onNimUserInfo(info: NimUserInfo) {
                holder.getImageView(R.id.user_img)?.loadImageWithCenter(info.avatar)
                holder.getTextView(R.id.user_name_tv)?.text = info.name
            }
        })
    }
}

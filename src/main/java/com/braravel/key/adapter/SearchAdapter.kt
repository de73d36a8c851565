/*
 * Binds user search results to rows with head image and name; the description shows the remark, or
 * a fixed resource string only when the remark is null, so an empty remark stays blank.
 */
package com.braravel.key.adapter

import com.braravel.key.R
import com.cydenex.base.user.db.UserBean
import com.cydenex.widget.base.getResString
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class SearchAdapter : RecyclerSingleAdapter<UserBean>(R.layout.user_common_item) {

    override fun onBindViewHolder(holder: BaseViewHolder, data: UserBean, position: Int) {
        holder.getImageView(R.id.user_img)?.loadImageWithCenter(data.headimg)
        holder.setText(R.id.user_name, data.name)
        holder.setText(R.id.des_tv, data.remark ?: holder.itemView.context.getResString(R.string.un_remark))
    }
}

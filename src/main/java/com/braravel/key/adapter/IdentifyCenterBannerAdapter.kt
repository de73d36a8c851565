/*
 * Banner adapter that shows one page per UserBean, with the user's avatar and a completion message
 * containing their name. onCreateHolder inflates the item layout and caches its two views in
 * BannerViewHolder. onBindView loads the avatar and formats the name into auth_real_complete.
 */
package com.braravel.key.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.cydenex.base.user.db.UserBean
import com.cydenex.widget.base.getResString
import com.cydenex.widget.image.loadImageWithCenter
import com.youth.banner.adapter.BannerAdapter

class IdentifyCenterBannerAdapter(data: MutableList<UserBean>) :
    BannerAdapter<UserBean, IdentifyCenterBannerAdapter.BannerViewHolder>(data) {

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgUser: ImageView? = itemView.findViewById(R.id.imgUser)
        var tvUserName: TextView? = itemView.findViewById(R.id.tvUserName)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val root = LayoutInflater.from(parent?.context).inflate(R.layout.mine_auth_center_banner_item, parent, false)
        return BannerViewHolder(root)
    }

    override fun onBindView(holder: BannerViewHolder?, userInfo: UserBean?, position: Int, size: Int) {
        // A null holder or a missing context ends binding without touching any view.
        if (holder == null) return
        val context = holder.itemView?.context ?: return

        holder.imgUser?.loadImageWithCenter(userInfo?.headimg)

        // A missing, empty or blank name falls back to "*": " abc " becomes "abc", while "   "
        // becomes "*".
        var name = userInfo?.name ?: "*"
        name = name.trim().takeIf { it.isNotEmpty() } ?: "*"

        holder.tvUserName?.text =
            String.format(context.getResString(R.string.auth_real_complete), name)
    }
}

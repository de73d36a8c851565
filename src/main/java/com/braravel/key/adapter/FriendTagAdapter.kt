/*
 * Extends the selectable tag adapter with a trailing add button. setData wraps each string in a
 * FriendTagContentBean, always appends one FriendAddBean and hands the list to the TagHView.
 * onCreateView inflates the add layout for that marker and forwards its taps to the
 * TagAddListener, and it delegates every other item to the base class.
 */
package com.braravel.key.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.braravel.key.R
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.tag.TagHView

class FriendTagAdapter(val addListener: TagAddListener) : FriendBaseAdapter() {

    override fun onCreateView(context: Context, data: FriendTagListener, position: Int): View? {

        if (data is FriendAddBean) {
            val root = LayoutInflater.from(context).inflate(R.layout.mine_friends_tag_item_add, null)
            root.findViewById<ImageView>(R.id.imgAdd)?.setImageResource(R.drawable.icon_add_label)
            root.findViewById<ImageView>(R.id.imgAdd)?.setBackgroundResource(R.drawable.gray_f4f4f4_corner_30_bg)
            root.setOnClick({
                addListener.onTagAddCallBack()
            })
            return root
        } else {
            // Content items get the base pill view and its selection toggling.
            return super.onCreateView(context, data, position)
        }
    }


    fun setData(tagView: TagHView<FriendTagListener>, contentList: MutableList<String>?) {

        // With a null list the view still receives one item, the add button; ["a", "b"] becomes
        // two content tags followed by the add item.
        val tagList = ArrayList<FriendTagListener>()
        if (contentList != null) {
            for (item in contentList) {
                tagList.add(
                    FriendTagContentBean(item)
                )
            }
        }

        tagList.add(
            FriendAddBean()
        )


        tagView.setNewData(tagList)

    }


}

package com.braravel.key

import android.view.View
import android.widget.TextView
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isBoy
import com.cydenex.im.emo.replaceEmoticons
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.text.LinkTextView

/**
 * Fills the sex-and-age badge (sex_with_age_layout) inside this view: the boy or girl look through isSelected and
 * the age. Without a user the badge is hidden.
 */
fun View.setSex(user: UserBean?) {
    val layout = findViewById<View>(R.id.sex_age_layout) ?: return
    if (user == null) {
        layout.visibility = View.GONE
        return
    }
    layout.visibility = View.VISIBLE
    layout.isSelected = user.isBoy()
    layout.findViewById<View>(R.id.sex_iv)?.isSelected = user.isBoy()
    layout.findViewById<TextView>(R.id.age_tv)?.text = user.age?.toString() ?: ""
}

fun BaseViewHolder.setSex(user: UserBean?) = itemView.setSex(user)

/** Shows a post's text with its emoticons; an empty text hides the view. */
fun LinkTextView.setContent(item: DynamicMode) {
    val content = item.content
    visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
    replaceEmoticons(content)
}

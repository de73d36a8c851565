/*
 * Turns a post's community entries into tag chips: setLabel hides the tag view when the list is
 * null or empty, otherwise fills it with one circle-typed item per entry, and onCreateView
 * inflates each chip, choosing the layout by the item's type.
 */
package com.braravel.key.ui.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.braravel.key.R
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.widget.tag.TagAdapter
import com.cydenex.widget.tag.TagView

class DynamicLabelImpl(
    val context: Context
) : TagAdapter<ThemeAndLabelMode> {

    private val theme by lazy { R.layout.dynamic_label_theme }
    private val label by lazy { R.layout.dynamic_label_label }

    fun setLabel(labelSingle: TagView<ThemeAndLabelMode>?, data: DynamicMode) {
        labelSingle?.bindAdapter(this)
        val communityShowVO = data.communityShowVO
        // The as? cast leaves visibility untouched if the tag view is not a View.
        if (communityShowVO.isNullOrEmpty()) {
            (labelSingle as? View)?.visibility = View.GONE
        } else {
            (labelSingle as? View)?.visibility = View.VISIBLE
            val mutableListOf = mutableListOf<ThemeAndLabelMode>()
            data.communityShowVO?.forEach {
                mutableListOf.add(ThemeAndLabelMode(it.name, DynamicLabelEnum.circle.type))
            }
            labelSingle?.setNewData(mutableListOf)
        }

    }

    override fun onCreateView(context: Context, item: ThemeAndLabelMode, position: Int): View? {
        // Theme items (type 1) get the theme layout; every other type, including the circle items
        // built in setLabel, gets the label layout.
        val view: View = if (item.type == DynamicLabelEnum.theme.type) {
            LayoutInflater.from(context).inflate(theme, null)
        } else {
            LayoutInflater.from(context).inflate(label, null)
        }
        view.findViewById<TextView>(R.id.tvTheme)?.text = item.content
        return view
    }
}

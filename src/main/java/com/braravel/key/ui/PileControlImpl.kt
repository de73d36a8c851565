/*
 * Builds item views for a PileLayoutView of image URLs. Each accepted string becomes a circular
 * image loaded with the logo as placeholder, and an end view shows a "+" count badge. canAdd
 * accepts only indexes below maxSize, so with the default of 4, indexes 0 to 3 pass.
 */
package com.braravel.key.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.widget.PileLayoutView
import com.cydenex.base.exp.getNumber
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResDimensionFloat
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.image.round.CircleImageView

/**
 * @Package:        com.braravel.key.ui
 */
class PileControlImpl(val maxSize: Int = 4) : PileLayoutView.PileListener<String> {
    override fun canAdd(context: Context, index: Int, item: String) = index < maxSize

    override fun onCreateItemView(context: Context, index: Int, item: String): View {
        val itemView = CircleImageView(context)
        // A 1dp white frame is added only when the view is built for an index equal to maxSize.
        if (index == maxSize) {
            itemView.builder.setFrame(
                context.getResDimension(R.dimen.dp_1).toFloat(),
                context.getResColor(R.color.white)
            )
        }
        itemView.loadImageWithCenter(item, R.mipmap.icon_logo)
        return itemView
    }

    override fun onCreateEndItemView(
        context: Context,
        index: Int,
        item: String,
        all: Int
    ): View {
        val itemView = TextView(context)
        itemView.setTextColor(Color.WHITE)
        itemView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.getResDimensionFloat(R.dimen.dp_10)
        )
        // The badge text is "+" followed by all, formatted with getNumber, drawn on a rounded dark
        // background.
        itemView.text = "+" + all.getNumber()
        itemView.gravity = Gravity.CENTER
        itemView.setBackgroundResource(R.drawable.back_000000_80_corner_30)
        return itemView
    }
}

/*
 * Linear layout manager whose nestScroll flag answers both canScrollVertically and
 * canScrollHorizontally, so false stops scrolling in either direction.
 */
package com.cydenex.widget.recycler

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NestLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean, val nestScroll:Boolean = true)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean {
        return nestScroll
    }

    override fun canScrollHorizontally(): Boolean {
        return nestScroll
    }
}

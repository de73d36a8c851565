/*
 * Builds a row of equal-width item views from a list. viewListener creates, fills and styles each
 * view, and clickListener handles taps. When a tap returns true, resetSelectStatus restyles every
 * child. Set viewListener before setNewData, because without it no items are added.
 */
package com.cydenex.widget.navi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

open class NaviView<T: NaviListener> : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null):super(context, attrs)

    /**
     * JvmName keeps the generated setter from clashing with the explicit setClickListener below.
     */
    @set:JvmName("setClickListenerValue")
    var clickListener:NaviClickedListener<T>? = null
    @set:JvmName("setViewListenerValue")
    var viewListener:NaviViewListener<T>? = null
    fun setClickListener(listener: NaviClickedListener<T>?) { clickListener = listener }
    fun setViewListener(listener: NaviViewListener<T>?) { viewListener = listener }

    // 设置 NaviItem
    // data 待展示的列表
    // selectIndex 当前选中的位置
    fun setNewData(data:List<T>, selectIndex:Int=0) {
        // Clears old children so each call replaces the items instead of appending to them.
        removeAllViews()
        data.forEachIndexed { index, t ->
            addView(index, t, selectIndex)
        }
    }

    private fun addView(index: Int, item: T, selectIndex: Int) {
        val viewListener = this.viewListener?:return
        val view = viewListener.createItemView(item)
        // Width 0 with weight 1 splits the row equally, so four items each get a quarter.
        view.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        val iImg = viewListener.createItemImageView(index, view, item)
        val iTxt = viewListener.createItemTextView(index, view, item)
        // Either handle may be null, and then that part is left as created.
        iImg?.setImageResource(item.drawRes())
        iTxt?.text = item.titleStr()
        addView(view)

        view.setOnClickListener {
            // A missing listener counts as false, so the selection styling stays unchanged.
            val shouldReset = clickListener?.onClickedNavi(it, index, item)?:false
            if (shouldReset) {
                resetSelectStatus(index)
            }
        }

        val isSelect = index == selectIndex
        this.viewListener?.setState(index, view, isSelect)
        // The initially selected item fires onClickedNavi as if tapped, but its result is ignored.
        if (isSelect) {
            clickListener?.onClickedNavi(view, index, item)
        }
    }

    fun resetSelectStatus(selectIndex: Int) {
        val viewListener = this.viewListener?:return
        // Child indices match data indices because addView adds one child per item, in order.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val isSelect = selectIndex == i
            viewListener.setState(i, view, isSelect)
        }
    }

}

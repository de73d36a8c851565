/*
 * Builds the navigation bar's item views. The bar is laid out horizontally, and each item is a
 * vertical, centered LinearLayout that holds an icon and, for every type except CENTER, a caption.
 * The icon and caption made for each item are stored by item view, so setState can later switch
 * their selected state together.
 */
package com.braravel.key.ui.main.item

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.braravel.key.R
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResDimensionFloat
import com.cydenex.widget.navi.NaviView
import com.cydenex.widget.navi.NaviViewListener

import java.util.HashMap

class MainNaviItemView(val context: Context) : NaviViewListener<MainNaviMode> {

    /**
     * Both maps are keyed by the item view returned from createItemView. Entries are only ever
     * added, so the maps keep every item created through this instance.
     */
    private val itemTvHashMap by lazy { HashMap<View, TextView>() }
    private val itemIvHashMap by lazy { HashMap<View, ImageView>() }
    /**
     * A single instance is shared by every item. Width 0 with weight 1 and match-parent height
     * make the items split the bar's width equally.
     */
    private val layoutParams by lazy { LinearLayout.LayoutParams(0, -1, 1f) }
    private val centerIvHeight by lazy { context.getResDimension(R.dimen.dp_25) }
    private val centerIvWidth by lazy { context.getResDimension(R.dimen.dp_80) }
    private val commonIvSize by lazy { context.getResDimension(R.dimen.dp_20) }

    override fun onResetView(view: NaviView<MainNaviMode>) {
        view.orientation = LinearLayout.HORIZONTAL
    }

    override fun createItemView(item: MainNaviMode): View {
        return LinearLayout(context).also {
            it.orientation = LinearLayout.VERTICAL
            it.gravity = Gravity.CENTER
            it.layoutParams = layoutParams
        }
    }

    /**
     * A view that is not a LinearLayout gets no icon, and the method returns null for it.
     */
    override fun createItemImageView(index: Int, view: View, item: MainNaviMode): ImageView? = if (view is LinearLayout) {
        ImageView(context).also {
            // CENTER items get a wider dp_80 by dp_25 icon, while every other type gets a dp_20
            // square.
            val layoutParams = if (item.type == MainNaviType.CENTER) LinearLayout.LayoutParams(centerIvWidth, centerIvHeight)
            else LinearLayout.LayoutParams(commonIvSize, commonIvSize)
            layoutParams.gravity = Gravity.CENTER
            it.layoutParams = layoutParams
            view.addView(it)
            itemIvHashMap[view] = it
        }
    } else null


    /**
     * CENTER items have no caption, so setState finds only their icon. Captions span the item's
     * width, and the sp_11 dimension is applied as a pixel size.
     */
    override fun createItemTextView(index: Int, view: View, item: MainNaviMode): TextView? = if (view is LinearLayout && item.type != MainNaviType.CENTER) {
        TextView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(-1, -2)
            it.gravity = Gravity.CENTER
            view.addView(it)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResDimensionFloat(R.dimen.sp_11))
            itemTvHashMap[view] = it
        }
    } else null

    /**
     * A view that was never passed to the create methods has no map entries, so this call does
     * nothing for it.
     */
    override fun setState(index: Int, view: View, select: Boolean) {
        itemTvHashMap[view]?.isSelected = select
        itemIvHashMap[view]?.isSelected = select
    }

}

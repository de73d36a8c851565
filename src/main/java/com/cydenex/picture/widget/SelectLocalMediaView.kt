/*
 * Shows picked media as a grid of tiles with a trailing "+" tile, all direct children whose order
 * drives layout. Tapping "+" asks the listener set by bindWindow to start a selection, passing
 * this view as the result callback, so results arrive in onResult, which rebuilds every tile. Each
 * tile is tagged with its LocalMedia, and getData and deletion find tiles by that tag. Item sizes
 * and positions come from the builder by child index, with the "+" counted as a child.
 */
package com.cydenex.picture.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.cydenex.third.picture.getFilePath
import com.cydenex.third.picture.widget.SelectLocalMediaBuilder
import com.cydenex.widget.base.anim.ViewAnimHelper
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

/**
 * 支持显示多个媒体选择的View
 * 接口：
 * （1）SelectLocalMediaListener 显示View
 *
 */
class SelectLocalMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), OnResultCallbackListener<LocalMedia> {

    /**
     * Null until bindWindow is called; until then tapping "+" does nothing.
     */
    private var selectLocalMediaListener: SelectLocalMediaListener? = null
    private val builder by lazy { SelectLocalMediaBuilder(this) }

    init {
        // 显示配置信息
        builder.initView(attrs)
        // Runs after builder.initView(attrs) because addMoreView reads builder.maxNumber.
        addMoreView()
    }

    fun bindWindow(selectLocalMediaListener: SelectLocalMediaListener) {
        this.selectLocalMediaListener = selectLocalMediaListener
    }

    fun getMaxNumber() = builder.maxNumber

    @get:JvmName("dataProp")
    val data: ArrayList<LocalMedia> get() = getData()

    /**
     * Builds a fresh list in child order from tags that are LocalMedia; children with any other
     * tag or none are skipped.
     */
    fun getData(): ArrayList<LocalMedia> {
        val datas = ArrayList<LocalMedia>()
        for (i in 0 until childCount) {
            getChildAt(i).tag?.run {
                if (this is LocalMedia) {
                    datas.add(this)
                }
            }
        }
        return datas
    }

    // 作用：选择完毕
    override fun onResult(result: ArrayList<LocalMedia>) {
        // A selection replaces everything: old tiles and the "+" are removed and rebuilt from
        // result.
        removeAllViews()
        result.forEach { media ->
            val itemWidth = builder.getItemWidth(width)
            val layoutParams = LayoutParams(itemWidth, itemWidth)
            val contentLayout = FrameLayout(context).apply {
                this.layoutParams = layoutParams
                this@SelectLocalMediaView.addView(this)
            }
            // 内容部分
            builder.contentImage.apply {
                loadImageWithCenter(this, media.getFilePath())
                contentLayout.addView(this)
            }
            // 删除按钮
            builder.delImage.apply {
                setOnClick({
                    // Removes the first child whose tag equals this media, then lets addMoreView
                    // restore a "+" now that a slot is free.
                    removeView(this@SelectLocalMediaView.findViewWithTag(media))
                    addMoreView()
                })
                contentLayout.addView(this)
            }
            // This tag is what getData collects and the delete button searches for.
            contentLayout.tag = media
            addViewAnim(contentLayout)
        }
        addMoreView()
    }

    override fun onCancel() {

    }


    // 作用：添加“+”
    private fun addMoreView() {
        // Adds "+" only when children are fewer than maxNumber and, if any exist, the last one is
        // a media tile, so a trailing non-media child is never doubled. With maxNumber 3: 0
        // children adds; 2 media adds; 1 media plus a non-media child does not; 3 media does not.
        val shouldAdd =
            (if (childCount > 0 && childCount < builder.maxNumber) getChildAt(childCount - 1).tag is LocalMedia else true)
                    && builder.maxNumber > childCount
        if (shouldAdd) {
            builder.moreImage.apply {
                setOnClick({
                    // Passes the total maximum, not the remaining room, and this view as the
                    // callback receiving the results.
                    selectLocalMediaListener?.onStartSelectMedia(getMaxNumber(), this@SelectLocalMediaView)
                })
                addView(this)
                addViewAnim(this)
            }
        }
    }

    private fun addViewAnim(view: View) {
        view.alpha = 0F
        val anim = ViewAnimHelper.getAnimation()
        val animBuilder = ViewAnimHelper.getBuilder(anim)
        ViewAnimHelper.alphaView(animBuilder, 1F, view)
        anim.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the measured width and asks the builder for the height given the child count, "+"
        // included.
        val height = builder.getHeight(measuredWidth, childCount)
        setMeasuredDimension(measuredWidth, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val parentWidth = right - left
        val width = builder.getItemWidth(parentWidth)
        val height = builder.getItemHeight(parentWidth)
        // Every child gets the same item size and an index-based position, so removing a child
        // shifts the following tiles.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val x = builder.getX(parentWidth, i)
            val y = builder.getY(parentWidth, i)
            view.layout(x, y, x + width, y + height)
        }
    }


}

/*
 * Shows a list of media items as a grid of rounded thumbnails, hiding itself when the list is null
 * or empty. setNewData builds one FrameLayout cell per item, holding a RoundImageView and, for
 * videos, a centered play icon. onMeasure and onLayout both ask the shared NineBuild for sizes and
 * positions, so cells are placed exactly where they were measured. A single item instead gets its
 * own scaled size, read through the item stored in its cell's tag.
 */
package com.cydenex.widget.image.nine

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.image.round.RoundImageView

class NineView<T : NineListener> @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    ///////////////////////////////////////////////////////////////////////////
    // public
    ///////////////////////////////////////////////////////////////////////////
    @set:JvmName("setListenerValue")
    var listener: NineClickedListener<T>? = null
    /**
     * The property setter is renamed on the JVM so it does not clash with this explicit setter of
     * the same signature.
     */
    fun setListener(listener: NineClickedListener<T>?) { this.listener = listener }
    ///////////////////////////////////////////////////////////////////////////
    // private
    ///////////////////////////////////////////////////////////////////////////
    private val builder by lazy { NineBuild(this) }

    ///////////////////////////////////////////////////////////////////////////
    // init
    ///////////////////////////////////////////////////////////////////////////
    init {
        // Stays hidden until setNewData supplies items; calling init here creates the lazy builder
        // and reads attributes before any measure pass.
        visibility = View.GONE
        builder.init(attrs)
    }

    fun setNewData(data: List<T>?) {
        // Old cells are always dropped first, so each call rebuilds the grid from scratch.
        removeAllViews()

        if (data.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        data.forEachIndexed { index, item ->
            addView(data, item, index)
        }
    }

    /**
     * A click handler is attached only if a listener is set at this moment, so a listener set
     * later takes effect only after the next setNewData.
     */
    private fun addView(data: List<T>, item: T, position: Int) {

        val frameLayout = FrameLayout(context)
        // onMeasure reads this tag to size the cell when it is the only child.
        frameLayout.tag = item
        frameLayout.setBackgroundResource(builder.placeholderRes)

        addView(frameLayout)

        // The grid's own attributes are passed on, so each image view reads the same XML
        // attributes.
        val imageView = RoundImageView(context, attrs)
        imageView.builder.setAllRadius(builder.radius)
        imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        imageView.loadImageWithCenter(item.onThumb(), builder.placeholderRes)
        frameLayout.addView(imageView)

        if (item.isVideo()) {
            val videoPlayIv = ImageView(context)
            videoPlayIv.setImageResource(builder.mediaPlayRes)
            // The play icon is mediaPlaySize on each side and centered in the cell.
            val layoutParams = LayoutParams(builder.mediaPlaySize, builder.mediaPlaySize)
            layoutParams.gravity = Gravity.CENTER
            videoPlayIv.layoutParams = layoutParams

            frameLayout.addView(videoPlayIv)
        }

        if (listener != null) {
            frameLayout.setOnClickListener {
                listener?.onNineClicked(data, item, position)
            }
        }
    }

    /**
     * Uses right - left as the width, matching the measured width that onMeasure passed to the
     * same builder calls.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        // 如果是一个以上，摆放的要和测量的一样
        if (childCount > 1) {

            val width = right - left

            val itemWidth = builder.getItemWidth(width, childCount)
            val itemHeight = builder.getItemHeight(width, childCount)

            //摆放大小
            for (i in 0 until childCount) {
                val childView = getChildAt(i)

                val x = builder.getX(width, childCount, i)
                val y = builder.getY(width, childCount, i)

                childView.layout(x, y, x + itemWidth, y + itemHeight)
            }

        } else if (childCount == 1) {
            // The lone cell fills the whole view, which onMeasure already sized to the image's
            // rect.
            getChildAt(0).layout(0, 0, right - left, bottom - top)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 如果是一个以上，摆放的要和测量的一样

        if (childCount > 1) {

            builder.getHeight(measuredWidth, childCount)

            val widthSpec = MeasureSpec.makeMeasureSpec(
                builder.getItemWidth(measuredWidth, childCount), MeasureSpec.EXACTLY
            )

            // 给实现循环所有的视图
            for (i in 0 until childCount) {
                // The width spec is reused for height because cells are square.
                getChildAt(i).measure(widthSpec, widthSpec)
            }

            // The grid height follows the row count, e.g. two rows for 5 items.
            setMeasuredDimension(measuredWidth, builder.getHeight(measuredWidth, childCount))

        } else if (childCount == 1) {
            val childAt = getChildAt(0)
            // The tag holds the item stored in addView.
            val listener = childAt.tag

            if (listener is NineListener) {
                //对单张图作特殊控制
                val rectPoint = builder.getOneItemRect(measuredWidth, listener)

                childAt.measure(
                    MeasureSpec.makeMeasureSpec(rectPoint.x, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rectPoint.y, MeasureSpec.EXACTLY),
                )

                // The view takes exactly the image's clamped size rather than the width offered by
                // the parent.
                setMeasuredDimension(rectPoint.x, rectPoint.y)
            }
        }
    }
}

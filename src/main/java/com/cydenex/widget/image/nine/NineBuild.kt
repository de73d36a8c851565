/*
 * Computes sizes and positions of cells in an image grid for a view that supplies its measured
 * width. init reads spacing, size limits, play-icon and placeholder resources and corner radius
 * from the layout attributes, and must run before the other methods, since they read those values.
 * For several items, getColumnCount picks the column count, getItemWidth gives the square cell
 * size, and getX, getY and getHeight place cells row by row from those two values. For a single
 * item, getOneItemRect instead scales the image's own pixel size between the configured minimum
 * and maximum bounds.
 */
package com.cydenex.widget.image.nine

import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.image.R
import kotlin.math.max
import kotlin.math.min

/**
 * Keeps no item state; every call recomputes from its arguments, the fields set by init and the
 * view's current padding.
 */
class NineBuild(private val view: View) {

    ///////////////////////////////////////////////////////////////////////////
    // public
    ///////////////////////////////////////////////////////////////////////////
    var placeholderRes: Int = 0
    /**
     * Drawable drawn centered over video cells, mediaPlaySize pixels square; without attributes
     * they fall back to a transparent drawable and R.dimen.dp_0.
     */
    var mediaPlayRes: Int = 0
    var mediaPlaySize: Int = 0
    /**
     * Corner radius in pixels handed to every RoundImageView; init keeps it at zero or above.
     */
    var radius: Int = 0
    var place: Int = R.drawable.bg_transparent

    private val context by lazy { view.context }
    ///////////////////////////////////////////////////////////////////////////
    // private
    ///////////////////////////////////////////////////////////////////////////
    private var space: Int = 0
    /**
     * Bounds used only for a single image, in pixels; each falls back to R.dimen.dp_100 when its
     * attribute is absent.
     */
    private var maxWidthSize: Int = 0
    private var minWidthSize: Int = 0
    private var maxHeightSize: Int = 0
    private var minHeightSize: Int = 0


    ///////////////////////////////////////////////////////////////////////////
    // init
    ///////////////////////////////////////////////////////////////////////////
    fun init(attrs: AttributeSet?) {
        // All values are read before recycle, which hands the array back to the framework for
        // reuse.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineBaseView)
        space = typedArray.getDimensionPixelSize(
            R.styleable.NineBaseView_nine_spacing_size, getResDimension(context, R.dimen.dp_2)
        )
        maxWidthSize = typedArray.getDimensionPixelSize(
            R.styleable.NineBaseView_nine_max_width_size, getResDimension(context, R.dimen.dp_100)
        )
        minWidthSize = typedArray.getDimensionPixelSize(
            R.styleable.NineBaseView_nine_min_width_size, getResDimension(context, R.dimen.dp_100)
        )

        maxHeightSize = typedArray.getDimensionPixelSize(
            R.styleable.NineBaseView_nine_max_height_size,
            getResDimension(context, R.dimen.dp_100)
        )

        minHeightSize = typedArray.getDimensionPixelSize(
            R.styleable.NineBaseView_nine_min_height_size,
            getResDimension(context, R.dimen.dp_100)
        )
        mediaPlaySize = typedArray.getDimensionPixelSize(
            R.styleable.NineBaseView_nine_media_video_play_size,
            getResDimension(context, R.dimen.dp_0)
        )

        mediaPlayRes = typedArray.getResourceId(
            R.styleable.NineBaseView_nine_media_video_play_res,
            R.drawable.bg_transparent
        )

        placeholderRes = typedArray.getResourceId(
            R.styleable.NineBaseView_nine_spacing_place,
            R.drawable.bg_transparent
        )
        typedArray.recycle()

        // Radius is read from the RoundImageView attribute set, so one XML attribute styles both
        // the grid and its images; the current radius of 0 is the default.
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        radius =
            mTypedArray.getDimensionPixelOffset(R.styleable.RoundImageView_round_image_radius, radius)
        // Negative values are clamped to zero.
        if (radius <= 0)
            radius = 0
        mTypedArray.recycle()
    }

    /**
     * Clamps the lone image's size to the bounds, with the width bounds also capped at the content
     * width. With content 300, max 200x200 and min 100x100: 400x150 gives 200x100 (scaled height
     * 75 raised to 100), 100x400 gives 100x200, and 800x400 gives 200x100.
     */
    fun getOneItemRect(measuredWidth: Int, listener: NineListener?): Point {

        // Without an item there is nothing to size, so the result is 0x0.
        if (listener == null) {
            return Point(0, 0)
        }

        //控制宽度
        val width = measuredWidth - view.paddingLeft - view.paddingRight

        val imageWidth = listener.onWidth()
        val imageHeight = listener.onHeight()

        val maxImageWidth = min(width, maxWidthSize)
        // min(width, minWidthSize) never exceeds the content width, so small images are raised
        // only up to the configured minimum width.
        val minImageWidth = min(width, minWidthSize)


        // Branches are tried in order; a size that matches none of them, such as one already
        // inside all bounds, is returned unchanged.
        return when {
            imageWidth < minImageWidth && imageHeight < minHeightSize -> {// 图宽高小于最小值，按最小值
                Point(minImageWidth, minHeightSize)
            }
            imageWidth > maxImageWidth && imageHeight < maxHeightSize -> { //如果过宽，防止过宽，将其宽度设为最大宽度
                //按比例计算新的高度
                val nh = imageHeight * maxImageWidth / imageWidth
                Point(
                    maxImageWidth,
                    max(nh, minHeightSize)
                )
            }
            imageHeight > maxHeightSize && imageWidth < maxImageWidth -> {
                // 如果过高
                val nw = maxHeightSize * imageWidth / imageHeight
                // 宽不能小于最小宽度
                Point(max(nw, minImageWidth), maxHeightSize)
            }
            // Compares aspect ratios: if the image is relatively taller than the max box, height
            // is the limiting side, otherwise width; 800x400 against 200x200 gives 0.5 < 1, so
            // width limits.
            imageHeight > maxHeightSize && imageWidth > maxImageWidth -> {

                //宽高都大于最大设定时，取其占比较大的预留为限制
                // 宽高都大于
                return if (imageHeight * 1f / imageWidth > maxHeightSize * 1f / maxImageWidth) {
                    //高度比例

                    // 宽高都过大，将高度按比例
                    val nw = maxHeightSize * imageWidth / imageHeight

                    Point(
                        max(nw, minImageWidth),
                        maxHeightSize
                    )
                } else {
                    // 宽度比例

                    //比例换算新高度
                    val nh = imageHeight * maxImageWidth / imageWidth

                    Point(
                        maxImageWidth,
                        max(nh, minHeightSize)
                    )
                }
            }
            else -> Point(imageWidth, imageHeight)
        }

    }

    /**
     * Splits the content width into column cells with space between them, e.g. 320 px, 3 columns, 2
     * px spacing gives (320 - 4) / 3 = 105. Integer division leaves any remainder unused at the
     * right edge.
     */
    fun getItemWidth(measuredWidth: Int, count: Int): Int {
        //控制宽度
        val width = measuredWidth - view.paddingLeft - view.paddingRight

        val columns = getColumnCount(count)

        // The local shadows the field, but the right side still reads the field, so this is the
        // total gap width.
        val space = (columns - 1) * space
        return (width - space) / columns
    }

    fun getItemHeight(measuredWidth: Int, count: Int): Int {
        //边为正方形
        return getItemWidth(measuredWidth, count)
    }

    fun getY(measuredWidth: Int, count: Int, position: Int): Int {
        val columns = getColumnCount(count)
        val itemHeight = getItemHeight(measuredWidth, count)

        // Row index times row pitch: position 4 of 5 items with 3 columns is row 1, so y =
        // itemHeight + space.
        return (position / columns) * (itemHeight + space)
    }

    fun getX(measuredWidth: Int, count: Int, position: Int): Int {
        val columns = getColumnCount(count)
        val itemWidth = getItemWidth(measuredWidth, count)
        // Column index times column pitch: position 4 of 5 items is column 1, so x = itemWidth +
        // space.
        return (position % columns * (itemWidth + space))
    }

    /**
     * Rounds count / columns upward: 5 items in 3 columns give 2 rows.
     */
    fun getLineSize(count: Int): Int {
        val columns = getColumnCount(count)
        return count / columns + if (count % columns != 0) {
            1
        } else {
            0
        }
    }

    /**
     * Rows of cells plus gaps between rows: 5 items of 105 px with 2 px spacing gives 2 * 105 + 2
     * = 212.
     */
    fun getHeight(measuredWidth: Int, count: Int): Int {
        val itemHeight = getItemHeight(measuredWidth, count)
        val lineSize = getLineSize(count)

        return (lineSize * itemHeight) + (lineSize - 1) * space
    }

    /**
     * 1 item gives 1 column, 2 and 4 give 2 (a 2x2 block for four), 3 and 5 or more give 3;
     * NineView calls it only with more than one child.
     */
    fun getColumnCount(count: Int): Int {
        return when (count) {
            2, 4 -> 2
            else -> if (count > 2) {
                3
            } else {
                count
            }
        }
    }
}

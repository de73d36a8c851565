/*
 * Holds the drawing settings for a View, grouped as corner radii, stroke, background colors,
 * shadow extents and an arrow, each in its own lazily created inner class. init reads every group
 * from the ShadowLayout styled attributes, then decides whether drawing is on and, if so, grows
 * the View's padding so content sits inside the shadow and arrow. The getters return stored
 * values, or radii and arrow widths clamped against a ShadowRectF. The setters change one group
 * and, when invalidate is true, ask the View to redraw.
 */
package com.cydenex.widget.shadow.attr

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cydenex.widget.shadow.R
import com.cydenex.widget.shadow.impl.ShadowRectF
import kotlin.math.max
import kotlin.math.min

/**
 * 保存参数
 */
open class ShadowBuilder(val view: View) {
    protected val context: Context by lazy {
        view.context
    }
    /**
     * Set only through setShowDraw, so it stays false until init receives non-null attrs.
     */
    private var showDraw = false
    /**
     * Each group is created on first access and then reused, so every reference to corner, arrow
     * and the others reaches the same instance, including those made inside the inner classes.
     */
    val corner by lazy {
        Corner()
    }

    val stoke by lazy {
        Stoke()
    }

    val background by lazy {
        Background()
    }

    val shadow by lazy {
        Shadow()
    }

    val arrow by lazy {
        Arrow()
    }

    /**
     * With null attrs nothing is loaded: every group keeps its defaults, and neither the padding
     * nor setWillNotDraw is touched.
     */
    open fun init(attrs: AttributeSet?, showDefDraw: Boolean = true) {
        if (attrs != null) {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
            val showDraw = attr.getBoolean(R.styleable.ShadowLayout_hl_show_draw, showDefDraw)
            // Every load call must run before recycle, because a recycled TypedArray can no longer
            // be read.
            corner.loadCorner(attr)
            stoke.loadStoke(attr)
            arrow.loadArrow(attr)
            shadow.loadShadow(attr)
            background.loadBackColor(attr)
            attr.recycle()
            // Runs after the groups are loaded, because resetPadding reads the arrow direction and
            // the shadow limits.
            setShowDraw(showDraw)
        }
    }

    val isShowDraw: Boolean
        get() {
            return showDraw
        }

    private fun setShowDraw(showDraw: Boolean) {
        // Clears the will-not-draw flag so the View's own drawing is called; ViewGroups skip it by
        // default.
        view.setWillNotDraw(false)
        this.showDraw = showDraw
        if (showDraw) {
            resetPadding()
        } else {
            // Clears all padding, including any padding the View already had, not only the shadow
            // part.
            view.setPadding(0, 0, 0, 0)
        }
        // postInvalidate may be called from a non-UI thread, unlike invalidate.
        view.postInvalidate()
    }

    /**
     * Adds to the current padding rather than replacing it, so each call grows the padding again.
     * Limits on hidden sides count as 0.
     */
    private fun resetPadding() {
        val lArrow = arrow
        val ar = lArrow.getArrow()
        // Only the side the arrow points to gains arrowHeight; with NONO, all four sides gain
        // nothing.
        val arrowLeftW = if (ar == ShadowArrow.Left) lArrow.arrowHeight else 0f
        val arrowTopH = if (ar == ShadowArrow.Top) lArrow.arrowHeight else 0f
        val arrowRightW = if (ar == ShadowArrow.Right) lArrow.arrowHeight else 0f
        val arrowBottomH = if (ar == ShadowArrow.Bottom) lArrow.arrowHeight else 0f
        val shadowLeft = arrowLeftW + shadow.limitLeft()
        val shadowTop = arrowTopH + shadow.limitTop()
        val shadowRight = arrowRightW + shadow.limitRight()
        val shadowBottom = arrowBottomH + shadow.limitBottom()
        // Example: Top arrow of height 10, top limit 8.7 and existing paddingTop 4 gives 10 + 8.7
        // = 18.7, truncated to 18, plus 4, so 22.
        view.setPadding(
            shadowLeft.toInt() + view.paddingLeft,
            shadowTop.toInt() + view.paddingTop,
            shadowRight.toInt() + view.paddingRight,
            shadowBottom.toInt() + view.paddingBottom
        )
    }

    /**
     * Radii are stored per corner, and the getters clamp them to the rect being drawn.
     */
    inner class Corner {
        private var leftTop = 0f
        private var leftBottom = 0f
        private var rightTop = 0f
        private var rightBottom = 0f

        fun loadCorner(attr: TypedArray) {
            val corner = attr.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0f)
            // A corner-specific attribute falls back to the shared hl_cornerRadius. The value read
            // is stored doubled, so 8px becomes 16.
            leftTop = attr.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_leftTop, corner) * 2
            leftBottom =
                attr.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_leftBottom, corner) * 2
            rightTop =
                attr.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_rightTop, corner) * 2
            rightBottom =
                attr.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_rightBottom, corner) * 2
        }

        /**
         * 设置圆角
         */
        fun setCorner(r: Float, invalidate: Boolean = true) {
            setCorner(r, r, r, r, invalidate)
        }

        /**
         * 设置圆角
         */
        fun setCorner(
            leftTop: Float,
            leftBottom: Float,
            rightTop: Float,
            rightBottom: Float,
            invalidate: Boolean = true
        ) {
            // Stores the values exactly as passed, with no doubling.
            this.leftTop = leftTop
            this.leftBottom = leftBottom
            this.rightTop = rightTop
            this.rightBottom = rightBottom
            if (invalidate) {
                view.invalidate()
            }
        }

        fun getLeftTopRadius(shadowRectF: ShadowRectF): Float {
            val r = shadowRectF.rectF
            // Caps the radius at the rect's shorter side: width 100, height 40 and a stored 60
            // give 40. The other three getters use the same rule.
            val minValue = floatArrayOf(r.width(), r.height()).min()
            return min(leftTop, minValue)
        }

        fun getLeftBottomRadius(shadowRectF: ShadowRectF): Float {
            val r = shadowRectF.rectF
            val minValue = floatArrayOf(r.width(), r.height()).min()
            return min(leftBottom, minValue)
        }

        fun getRightTopRadius(shadowRectF: ShadowRectF): Float {
            val r = shadowRectF.rectF
            val minValue = floatArrayOf(r.width(), r.height()).min()
            return min(rightTop, minValue)
        }

        fun getRightBottomRadius(shadowRectF: ShadowRectF): Float {
            val r = shadowRectF.rectF
            val minValue = floatArrayOf(r.width(), r.height()).min()
            return min(rightBottom, minValue)
        }
    }

    /**
     * Keeps a color resource id and a stroke width in pixels; defaults are transparent and 0.
     */
    inner class Stoke {
        private var stokeColor = R.color.transparent
        private var stokeSize = 0f

        fun stokeColor(): Int {
            return stokeColor
        }

        fun stokeSize(): Float {
            return stokeSize
        }

        fun loadStoke(attr: TypedArray) {
            // Stores the resource id, not a resolved color value.
            stokeColor = attr.getResourceId(
                R.styleable.ShadowLayout_hl_stokeColor,
                R.color.transparent
            )
            stokeSize = attr.getDimension(R.styleable.ShadowLayout_hl_stokeSize, 0f)
        }

        fun setStoke(res: Int, size: Float, invalidate: Boolean = true) {
            stokeColor = res
            stokeSize = size
            if (invalidate) {
                view.invalidate()
            }
        }
    }

    /**
     * Holds resource ids for a plain background, a start/center/end gradient and a gradient angle.
     */
    inner class Background {
        private var startColorRes: Int = R.color.transparent
        private var centerColorRes: Int = R.color.transparent
        private var endColorRes: Int = R.color.transparent
        private var background: Int = R.color.transparent
        private var angle = 0

        fun startColor(): Int {
            return startColorRes
        }

        fun centerColor(): Int {
            return centerColorRes
        }

        fun endColor(): Int {
            return endColorRes
        }

        fun backGround(): Int {
            return background
        }

        fun angle(): Int {
            return angle
        }

        fun loadBackColor(attr: TypedArray) {
            background = attr.getResourceId(
                R.styleable.ShadowLayout_hl_background,
                R.color.transparent
            )
            startColorRes = attr.getResourceId(
                R.styleable.ShadowLayout_hl_background_startColor, R.color.transparent
            )
            centerColorRes = attr.getResourceId(
                R.styleable.ShadowLayout_hl_background_centerColor, R.color.transparent
            )
            endColorRes = attr.getResourceId(
                R.styleable.ShadowLayout_hl_background_endColor, R.color.transparent
            )
            angle = attr.getInt(R.styleable.ShadowLayout_hl_angle, 0)
            // Only multiples of 45 survive: 90 and -45 are kept, 30 becomes 0.
            angle = if (angle % 45 == 0) angle else 0
        }

        /**
         * res is saved as the background in every case. A resource of type "color" also becomes
         * both gradient ends.
         */
        fun setBackGround(res: Int, invalidate: Boolean = true) {
            this.background = res
            // Resources.getResourceTypeName throws NotFoundException for an id that does not
            // exist.
            var resourceType = context.resources.getResourceTypeName(res)
            if (resourceType == "color") {
                // The invalidate flag is passed on, so the redraw happens inside the two-color
                // setBackGround.
                setBackGround(res, res, invalidate)
            } else {
                if (invalidate) {
                    view.invalidate()
                }
            }
        }

        /**
         * 渐变
         */
        fun setBackGround(startRes: Int, endRes: Int, invalidate: Boolean = true) {
            // centerColorRes is not changed here; it keeps whatever was loaded from attributes.
            this.startColorRes = startRes
            this.endColorRes = endRes
            if (invalidate) {
                view.invalidate()
            }
        }
    }

    /**
     * Per-side shadow extents, hide flags, offset and color ids. The hide flags zero a side's
     * limit without losing the stored value.
     */
    inner class Shadow {
        private var limitTop = 0f
        private var limitLeft = 0f
        private var limitRight = 0f
        private var limitBottom = 0f
        /**
         * A resource id, loaded with getResourceId like the other colors.
         */
        private var shadowColor = R.color.transparent
        private var backGround = R.color.transparent
        private var dx = 0f
        private var dy = 0f
        private var isHideLeft = false
        private var isHideTop = false
        private var isHideRight = false
        private var isHideBottom = false
        fun shadowBackground(): Int {
            return backGround
        }

        fun shadowColor(): Int {
            return shadowColor
        }

        fun dx(): Float {
            return dx
        }

        fun dy(): Float {
            return dy
        }

        /**
         * @return 获取阴影xxxxxxLimit的最大值
         */
        val shadowLimit: Float
            get() = max(
                limitTop(),
                max(limitLeft(), max(limitRight(), limitBottom()))
            )

        /**
         * Returns 0 when the side is hidden. resetPadding and shadowLimit read limits through
         * these functions, so hidden sides add no padding and do not count toward the maximum.
         */
        fun limitLeft(): Float {
            return if (isHideLeft) 0F else limitLeft
        }

        fun limitTop(): Float {
            return if (isHideTop) 0F else limitTop
        }

        fun limitRight(): Float {
            return if (isHideRight) 0F else limitRight
        }

        fun limitBottom(): Float {
            return if (isHideBottom) 0F else limitBottom
        }

        fun loadShadow(attr: TypedArray) {
            val limit = attr.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0f)
            // Each side falls back to the shared hl_shadowLimit, which itself defaults to 0.
            limitTop = attr.getDimension(R.styleable.ShadowLayout_hl_shadowLimitTop, limit)
            limitLeft = attr.getDimension(R.styleable.ShadowLayout_hl_shadowLimitLeft, limit)
            limitRight = attr.getDimension(R.styleable.ShadowLayout_hl_shadowLimitRight, limit)
            limitBottom = attr.getDimension(R.styleable.ShadowLayout_hl_shadowLimitBottom, limit)

            shadowColor = attr.getResourceId(
                R.styleable.ShadowLayout_hl_shadowColor,
                R.color.transparent
            )
            backGround = attr.getResourceId(
                R.styleable.ShadowLayout_hl_shadowBackGround,
                R.color.transparent
            )

            val hideSetting = attr.getBoolean(R.styleable.ShadowLayout_hl_shadowHidden, false)
            // Each side's hide flag falls back to hl_shadowHidden, so one attribute can hide every
            // side.
            isHideLeft = attr.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenLeft, hideSetting)
            isHideTop = attr.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenTop, hideSetting)
            isHideRight =
                attr.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenRight, hideSetting)
            isHideBottom =
                attr.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenBottom, hideSetting)

            dx = attr.getDimension(R.styleable.ShadowLayout_hl_shadowDx, 0F)
            dy = attr.getDimension(R.styleable.ShadowLayout_hl_shadowDy, 0F)
        }

        /**
         * Applies one limit to all four sides. Padding is not recomputed here, because only init's
         * path through resetPadding changes it.
         */
        fun setLimit(left: Float, invalidate: Boolean = true) {
            setLimit(left, left, left, left, invalidate)
        }

        fun setLimit(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            invalidate: Boolean = true
        ) {
            limitLeft = left
            limitTop = top
            limitRight = right
            limitBottom = bottom
            if (invalidate) {
                view.invalidate()
            }
        }

        /**
         * Replaces all four hide flags, which affects the effective limits and shadowLimit from
         * the next read.
         */
        fun setHint(
            left: Boolean,
            top: Boolean,
            right: Boolean,
            bottom: Boolean,
            invalidate: Boolean = true
        ) {
            isHideLeft = left
            isHideTop = top
            isHideRight = right
            isHideBottom = bottom
            if (invalidate) {
                view.invalidate()
            }
            view.invalidate()
        }

        /**
         * Stores the shadow offset in pixels, read back through dx() and dy().
         */
        fun setOff(dx: Float, dy: Float, invalidate: Boolean = true) {
            this.dx = dx
            this.dy = dy
            if (invalidate) {
                view.invalidate()
            }
        }

        /**
         * Both arguments are stored as given, in the same fields loaded from hl_shadowBackGround
         * and hl_shadowColor.
         */
        fun setColor(background: Int, effectColor: Int, invalidate: Boolean = true) {
            this.backGround = background
            shadowColor = effectColor
            if (invalidate) {
                view.invalidate()
            }
        }


    }

    /**
     * Arrow size and placement. arrowHeight is the depth added as padding, and arrowWidth is the
     * base, limited by the edge it sits on.
     */
    inner class Arrow {
        var arrowHeight = 0f
        var arrowWidth = 0f
        var arrowOff = 0f
        var arrowIsCenter = true
        private var arrowWay = 0
        fun loadArrow(attr: TypedArray) {
            arrowHeight = attr.getDimension(R.styleable.ShadowLayout_hl_arrow_height, 0F)
            arrowWidth = attr.getDimension(R.styleable.ShadowLayout_hl_arrow_width, 0F)
            arrowOff = attr.getDimension(R.styleable.ShadowLayout_hl_arrow_off, 0F)
            arrowIsCenter = attr.getBoolean(R.styleable.ShadowLayout_hl_arrow_is_center, true)
            // Stored as a raw int; getArrow turns it into a ShadowArrow.
            arrowWay = attr.getInt(R.styleable.ShadowLayout_hl_arrow_direction, 0)
        }

        /**
         * Matches the stored code against each type; 0 or any code not listed gives NONO.
         */
        fun getArrow(): ShadowArrow {
            return if (arrowWay == ShadowArrow.Top.type) ShadowArrow.Top
            else if (arrowWay == ShadowArrow.Left.type) ShadowArrow.Left
            else if (arrowWay == ShadowArrow.Bottom.type) ShadowArrow.Bottom
            else if (arrowWay == ShadowArrow.Right.type) ShadowArrow.Right
            else ShadowArrow.NONO
        }

        fun getArrowWidthLeft(shadowRectF: ShadowRectF): Float {
            return if (getArrow() == ShadowArrow.Left) {
                val targetRect = shadowRectF.rectF
                val radiusLeftTopY = corner.getLeftTopRadius(shadowRectF)
                val radiusLeftBottomY = corner.getLeftBottomRadius(shadowRectF)
                // Keeps the base within the straight part of the left edge: height 100, top radius
                // 30 and bottom radius 20 leave 50, so an arrowWidth of 60 becomes 50.
                min(
                    (targetRect.height() - radiusLeftTopY - radiusLeftBottomY),
                    arrow.arrowWidth
                )
            } else {
                0f
            }
        }

        fun getArrowWidthTop(shadowRectF: ShadowRectF): Float {
            // Returns 0 unless the arrow is on top and has a positive height; otherwise the base
            // is limited to the top edge's width minus both top radii.
            return if (getArrow() == ShadowArrow.Top && arrowHeight > 0f) {
                val targetRect = shadowRectF.rectF
                val radiusLeftTopX = corner.getLeftTopRadius(shadowRectF)
                val radiusRightTopX = corner.getRightTopRadius(shadowRectF)
                min(
                    (targetRect.width() - radiusLeftTopX - radiusRightTopX),
                    arrow.arrowWidth
                )
            } else {
                0f
            }
        }

        fun getArrowWidthRight(shadowRectF: ShadowRectF): Float {
            // Same rule for the right edge, using the rect height minus the two right radii.
            return if (getArrow() == ShadowArrow.Right && arrowHeight > 0f) {
                val targetRect = shadowRectF.rectF
                val radiusRightTopY = corner.getRightTopRadius(shadowRectF)
                val radiusRightBottomY = corner.getRightBottomRadius(shadowRectF)
                min(
                    (targetRect.height() - radiusRightTopY - radiusRightBottomY),
                    arrow.arrowWidth
                )
            } else {
                0f
            }
        }

        fun getArrowWidthBottom(shadowRectF: ShadowRectF): Float {
            // Same rule for the bottom edge, using the rect width minus the two bottom radii.
            return if (getArrow() == ShadowArrow.Bottom && arrowHeight > 0f) {
                val targetRect = shadowRectF.rectF
                val radiusLeftBottomX = corner.getLeftBottomRadius(shadowRectF)
                val radiusRightBottomX = corner.getRightBottomRadius(shadowRectF)
                min(
                    (targetRect.width() - radiusLeftBottomX - radiusRightBottomX),
                    arrow.arrowWidth
                )
            } else {
                0f
            }
        }

    }
}

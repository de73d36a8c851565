/*
 * Draws a row of square password cells over a hidden numeric EditText, showing each entered
 * position as a filled circle instead of the typed digit. The cell count comes from the
 * LengthFilter found by getMaxLength. onMeasure and onDraw both work out the same cell width from
 * the view width, padding, space and that count, and onMeasure sets the height to one cell. For
 * each cell, onDraw paints the background, then the outline, then the dot. When the text length
 * reaches the limit, onTextChanged hands the text to the listener.
 */
package com.cydenex.widget.text.edit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.text.R

@SuppressLint("AppCompatCustomView")
class PassWordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    private var space = 0
    private var strokeWidth = 0
    private var strokeColorDefault = 0
    private var strokeColorChecked = 0
    private var strokeColorWaitInput = 0
    private var backColor = 0
    private var circle = 0
    private var circleColor = 0
    private var round = 0

    init {
        val typed = context.obtainStyledAttributes(attrs, R.styleable.PwdEditText)
        this.space = typed.getDimensionPixelSize(
            R.styleable.PwdEditText_password_space,
            context.getResDimension(R.dimen.dp_3)
        )
        this.strokeWidth = typed.getDimensionPixelSize(
            R.styleable.PwdEditText_password_strokeWidth,
            context.getResDimension(R.dimen.dp_1)
        )
        this.strokeColorDefault = typed.getColor(
            R.styleable.PwdEditText_password_strokeColorDefault,
            0
        )
        // The checked and wait-input outline colors fall back to the default outline color.
        this.strokeColorChecked = typed.getColor(
            R.styleable.PwdEditText_password_strokeColorChecked,
            strokeColorDefault
        )
        this.strokeColorWaitInput = typed.getColor(
            R.styleable.PwdEditText_password_strokeColorWaitInput,
            strokeColorDefault
        )
        // Defaults to the field's initial 0, a fully transparent fill.
        this.backColor = typed.getColor(
            R.styleable.PwdEditText_password_backColor,
            backColor
        )
        this.circle = typed.getDimensionPixelSize(
            R.styleable.PwdEditText_password_circle,
            context.getResDimension(R.dimen.dp_10)
        )
        this.circleColor = typed.getColor(
            R.styleable.PwdEditText_password_circleColor,
            Color.BLACK
        )
        this.round = typed.getDimensionPixelSize(
            R.styleable.PwdEditText_password_round,
            context.getResDimension(R.dimen.dp_0)
        )
        typed.recycle()

        // Transparent text and background hide the real EditText so only the drawn cells show;
        // turning off the cursor, long click and selection keeps its editing UI from appearing.
        setTextColor(Color.TRANSPARENT);
        setInputType(InputType.TYPE_CLASS_NUMBER)
        setBackgroundColor(Color.TRANSPARENT)
        setLongClickable(false);
        setTextIsSelectable(false);
        setCursorVisible(false);
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxLength = getMaxLength()
        if (maxLength > 0) {
            // The width left after padding and gaps is split evenly; e.g. width 300 with no
            // padding, 6 cells and space 6 gives (300 - 30) / 6 = 45.
            val itemWith =
                (measuredWidth - paddingLeft - paddingRight - (maxLength - 1) * space) / maxLength
            Log.d("==``", "==========================================itemWith:${itemWith}")
            // Cells are square, so the height becomes one cell width plus the vertical padding.
            setMeasuredDimension(measuredWidth, itemWith + paddingTop + paddingBottom)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxLength = getMaxLength()
        // With no length filter, nothing is drawn beyond the default EditText drawing.
        if (maxLength > 0) {
            val itemWith =
                (measuredWidth - paddingLeft - paddingRight - (maxLength - 1) * space) / maxLength
            Log.d(
                "==``",
                "===================22222222222222222222=======================itemWith:${itemWith}"
            )
            // Order matters: the outline and dot are painted over the background fill.
            for (index in 0 until maxLength) {
                drawBackGround(canvas, itemWith, index)
                drawStoke(canvas, itemWith, index)
                drawNumber(canvas, itemWith, index)
            }
        }
    }

    private fun drawBackGround(canvas: Canvas, itemWidth: Int, index: Int) {
        val left = paddingLeft + index * (itemWidth + space)
        val top = paddingTop
        val right = left + itemWidth
        val bottom = top + itemWidth;
        val rectF = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = backColor
        canvas.drawRoundRect(rectF, round.toFloat(), round.toFloat(), paint)
    }

    private fun drawStoke(canvas: Canvas, itemWidth: Int, index: Int) {
        val left = paddingLeft + index * (itemWidth + space)
        val top = paddingTop
        val right = left + itemWidth
        val bottom = top + itemWidth;
        // Inset by half the stroke so the outline, which is centred on the rect edge, stays inside
        // the cell.
        val rectF = RectF(
            left.toFloat() + strokeWidth / 2,
            top.toFloat() + strokeWidth / 2f,
            right.toFloat() - strokeWidth / 2f,
            bottom.toFloat() - strokeWidth / 2f
        )
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth.toFloat()
        paint.style = Paint.Style.STROKE
        val length = text?.length ?: 0
        // With 2 characters typed, cells 0 and 1 get the checked color, cell 2 gets the wait-input
        // color, and the rest get the default.
        if (length > index) {
            paint.color = strokeColorChecked
        } else if (length == index) {
            paint.color = strokeColorWaitInput
        } else {
            paint.color = strokeColorDefault
        }
        canvas.drawRoundRect(rectF, round.toFloat(), round.toFloat(), paint)
    }

    private fun drawNumber(canvas: Canvas, itemWidth: Int, index: Int) {
        val maxLength = text?.length ?: 0
        if (maxLength > index) {
            // The dot is centred horizontally in its cell and vertically in the whole view.
            val cX = (index * (itemWidth + space)).toFloat() + itemWidth / 2f + paddingLeft
            val cY = height / 2f
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.color = circleColor
            canvas.drawCircle(cX, cY, circle.toFloat(), paint)
        }
    }

    /**
     * Takes the max from the last LengthFilter in the filters array, or 0 if there is none, e.g.
     * when no maxLength is set.
     */
    fun getMaxLength(): Int {
        var maxLength = 0
        this.filters?.let {
            for (filter in it) {
                if (filter is InputFilter.LengthFilter) {
                    maxLength = filter.max
                }
            }
        }
        return maxLength
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val maxLength = getMaxLength()
        val curLength = text?.length ?: 0
        // Fires on each text change that leaves the length equal to the limit, such as typing the
        // last digit.
        if (curLength == maxLength) {
            listener?.onPassWordInputEnd(text?.toString() ?: "")
        }
    }

    /**
     * Renames the property setter on the JVM so it does not clash with the explicit setListener
     * below, which has the same signature.
     */
    @set:JvmName("setListenerValue")
    var listener: PassWordListener? = null
    fun setListener(listener: PassWordListener?) { this.listener = listener }
}

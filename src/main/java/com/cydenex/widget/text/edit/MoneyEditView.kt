/*
 * Money-amount EditText that serves as its own InputFilter: each edit runs through filter, which
 * admits only digits and points, caps the digits after the point at the decimal_length attribute
 * value, and rejects results above the limit kept by setMaxNumber.
 */
package com.cydenex.widget.text.edit

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.cydenex.widget.text.R
import java.util.regex.Pattern

class MoneyEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : AppCompatEditText(context, attrs), InputFilter {

    /**
     * Digits allowed after the point; 2 unless decimal_length overrides it.
     */
    private var POINTER_LENGTH = 2
    private var MAX_VALUE = Double.MAX_VALUE
    private val POINTER: String by lazy { "." }
    private val ZERO: String by lazy { "0" }

    private val pattern: Pattern by lazy {
        Pattern.compile("([0-9]|\\.)*")
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoneyEditView)
        POINTER_LENGTH = typedArray.getInt(R.styleable.MoneyEditView_decimal_length, POINTER_LENGTH)
        typedArray.recycle()

        // Replaces any filters set from XML, such as a maxLength limit.
        filters = arrayOf(this)
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var sourceText = source?.toString() ?: ""
        var destText = dest?.toString() ?: ""
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, and returning empty lets it go through.
            return ""
        }
        //验证非数字或者小数点的情况
        val matcher = pattern.matcher(source)
        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches() || POINTER == source.toString()) {
                return ""
            }
            //验证小数点精度，保证小数点后只能输入D位
            val index = destText.indexOf(POINTER, 0)
            // Distance from the point to the end of the edit; e.g. text 12.34 has the point at 2,
            // so typing at the end gives dend 5 and length 3 > 2, and the key is refused.
            val length = dend - index
            if (length > POINTER_LENGTH) {
                // Returning the covered span leaves the text as it was, which cancels the edit.
                return dest?.subSequence(dstart, dend) ?: ""
            }
        } else {
            //没有输入小数点的情况下，只能输入小数点和数字，但是首位不能输入小数点和0
            val firstPointer = POINTER == source.toString() && TextUtils.isEmpty(destText)
            // When the text is just 0, only a point may follow it, so 05 is refused.
            val firstZero = POINTER != source.toString() && ZERO == destText

            if ((!matcher.matches()) || firstPointer || firstZero) {
                return ""
            }
        }

        //验证输入金额的大小
        val sumText = (destText + sourceText).toDoubleOrNull() ?: return dest?.subSequence(dstart, dend) ?: ""
        if (sumText > MAX_VALUE) {
            return dest?.subSequence(dstart, dend) ?: ""
        }
        // Returns the new text, which replaces the covered span.
        return sourceText
    }


    fun setMaxNumber(maxNumber: Double) {
        this.MAX_VALUE = maxNumber
        val textValue = text.toString()
        if (!TextUtils.isEmpty(textValue)) {
            try {
                // Text above the new limit, or text that does not parse, becomes the limit, e.g.
                // 100.0 for 100.
                if (maxNumber < textValue.toDouble()) {
                    setText(maxNumber.toString())
                }
            } catch (e: Exception) {
                setText(maxNumber.toString())
            }

        }
    }

    fun setMaxNumber(str: String?) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        try {
            setMaxNumber(str?.toDouble() ?: 0.0)
        } catch (e: Exception) {
        }
    }
}

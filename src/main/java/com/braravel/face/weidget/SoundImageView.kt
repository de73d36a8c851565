package com.braravel.face.weidget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The voice-prompt switch of the face check: a click turns the prompts on or off; off is shown dimmed.
 */
class SoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var soundChangeListener: ((Boolean) -> Unit)? = null

    var soundEnable: Boolean = true
        set(value) {
            field = value
            isSelected = value
            alpha = if (value) 1f else 0.4f
        }

    init {
        isClickable = true
        soundEnable = true
    }

    fun setOnSoundChangeListener(listener: ((Boolean) -> Unit)?) {
        soundChangeListener = listener
    }

    override fun performClick(): Boolean {
        soundEnable = !soundEnable
        soundChangeListener?.invoke(soundEnable)
        return super.performClick()
    }
}

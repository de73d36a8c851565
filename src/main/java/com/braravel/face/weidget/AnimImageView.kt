package com.braravel.face.weidget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.baidu.idl.face.platform.LivenessTypeEnum

/**
 * Shows the action the liveness check asks for and plays its frame animation (an animation-list drawable) while the
 * check runs.
 */
class AnimImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var livenessType: LivenessTypeEnum? = null
        private set

    fun startAnim(type: LivenessTypeEnum?) {
        livenessType = type
        contentDescription = type?.name
        visibility = VISIBLE
        (drawable as? AnimationDrawable)?.start()
    }

    fun stopAnim() {
        (drawable as? AnimationDrawable)?.stop()
        visibility = INVISIBLE
    }

    override fun onDetachedFromWindow() {
        (drawable as? AnimationDrawable)?.stop()
        super.onDetachedFromWindow()
    }
}

package com.cydenex.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.cydenex.widget.base.setOnClick

import java.util.ArrayList

/**
 * Image button that passes itself to setOnClick at construction; its onClick forwards each click
 * to every listener added, in the order they were added, under the view's lock, and each listener
 * receives this view rather than the clicked argument.
 */
class ChatButtonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr), View.OnClickListener {
    init {
        setOnClick(this)
    }

    private val clickedListenerList by lazy {
        ArrayList<OnClickListener>()
    }

    fun addOnClickListener(listener: OnClickListener) {
        clickedListenerList.add(listener)
    }

    override fun onClick(v: View?) {
        synchronized(this) {
            clickedListenerList.forEach {
                it.onClick(this)
            }
        }
    }
}

/*
 * An edit field that lets registered listeners take over focus before the soft keyboard is shown,
 * and drops focus whenever the keyboard closes. The view is its own focus listener;
 * addOnFocusChangeListener stores a listener and registers the view with SoftKeyBoardDetector,
 * whose show and hide reports arrive in keyBoardStateCallBack.
 */
package com.cydenex.im.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.cydenex.base.softkey.OnSoftKeyBoardChangeListener
import com.cydenex.base.softkey.SoftKeyBoardDetector

class ChatEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs), View.OnFocusChangeListener, OnSoftKeyBoardChangeListener {
    private val focusChangeListenerList by lazy { arrayListOf<ChatEditViewFocusChangeListener>() }

    init {
        onFocusChangeListener = this
    }

    fun addOnFocusChangeListener(activity: Activity?, l: ChatEditViewFocusChangeListener) {
        focusChangeListenerList.add(l)
        SoftKeyBoardDetector.register(activity, this)
    }

    /**
     * Losing focus does nothing here; on gaining focus, listeners are asked in the order they were
     * added.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        synchronized(this) {
            if (hasFocus) {
                // A listener returning true handles the focus itself and the keyboard is not shown
                for (edittextListener in focusChangeListenerList) {
                    if (edittextListener.onFocusChange()) {
                        return
                    }
                }
                showKeyBord()
            }
        }
    }

    override fun keyBoardStateCallBack(context: Context, isShowing: Boolean, softHeight: Int) {
        super.keyBoardStateCallBack(context, isShowing, softHeight)
        // Clearing focus when the keyboard hides lets the next tap gain focus again and rerun
        // onFocusChange.
        if (!isShowing) {
            clearFocus()

        }
    }

    interface ChatEditViewFocusChangeListener {
        fun onFocusChange(): Boolean
    }

    fun showKeyBord() {
        SoftKeyBoardDetector.showKeyBord(this)
    }

    fun hideKeyBord() {
        SoftKeyBoardDetector.closeKeyBord(this)
    }
}

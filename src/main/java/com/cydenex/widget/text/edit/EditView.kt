/*
 * Wraps a borderless single-line edit field in a frame that it fills, copying android:hint from
 * this view's own XML attributes. setEditListener keeps at most one listener attached. It removes
 * the previous watcher before adding the new one and replaces the editor-action handler, so
 * passing null clears both.
 */
package com.cydenex.widget.text.edit

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * A search box: a single-line EditText filling this layout (the hint is taken from android:hint).
 * setEditListener forwards the text changes and editor actions to one listener.
 */
class EditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Renames the property getter on the JVM so it does not clash with the getEditTextView
     * function below.
     */
    @get:JvmName("editTextViewProperty")
    val editTextView: EditText = AppCompatEditText(context).apply {
        background = null
        isSingleLine = true
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        hint = a.getText(0)
        a.recycle()
    }

    /**
     * The watcher added last, kept so the next setEditListener call can remove it.
     */
    private var watcher: TextWatcher? = null

    init {
        addView(editTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getEditTextView(): EditText? = editTextView

    fun setEditListener(listener: EditStatusListener?) {
        watcher?.let { editTextView.removeTextChangedListener(it) }
        watcher = listener
        listener?.let { editTextView.addTextChangedListener(it) }
        editTextView.setOnEditorActionListener(
            if (listener == null) null else { _, actionId, _ ->
                listener.onEditorAction(actionId, editTextView.text?.toString() ?: "")
            }
        )
    }
}

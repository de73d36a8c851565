/*
 * check is a pure function that callers may use directly. An instance binds one EditText, and its
 * watcher reports check's result to the listener after every edit. isOk recomputes the result from
 * the current text on demand.
 */
package com.braravel.key.impl

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Local nickname check (the server has no check): a name must not be blank, must not pass [MAX_LENGTH]
 * characters and must hold no spaces or control characters. The watched text is checked on every change.
 */
class CheckNameImpl {

    companion object {
        const val MAX_LENGTH = 16

        /**
         * Order matters: blankness first, length second, characters last. So "   " is EMPTY, and a
         * 20-letter name with a space is TOO_LONG, not ILLEGAL.
         */
        fun check(name: CharSequence?): CheckNameStatusEnum = when {
            name.isNullOrBlank() -> CheckNameStatusEnum.EMPTY
            // Counting code points, a name of 16 emoji (32 chars) passes and 17 fails.
            name.toString().let { it.codePointCount(0, it.length) } > MAX_LENGTH -> CheckNameStatusEnum.TOO_LONG
            name.any { it.isWhitespace() || it.isISOControl() } -> CheckNameStatusEnum.ILLEGAL
            else -> CheckNameStatusEnum.OK
        }
    }

    private var editText: EditText? = null
    private var listener: ICheckNameImplListener? = null

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener?.onCheckNameStatus(check(s))
        }
    }

    /** True when the current text passes the check. */
    val isOk: Boolean
        get() = check(editText?.text) == CheckNameStatusEnum.OK

    fun initView(editText: EditText, listener: ICheckNameImplListener) {
        // Detaches the watcher from any field bound earlier, so one instance reports on only one
        // field.
        this.editText?.removeTextChangedListener(watcher)
        this.editText = editText
        this.listener = listener
        editText.addTextChangedListener(watcher)
    }

    /** Stops reporting; [isOk] still reads the text. */
    fun destroy() {
        listener = null
    }
}

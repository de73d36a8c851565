/*
 * Every callback defaults to an empty body. An implementation that overrides only afterTextChanged
 * still satisfies TextWatcher and ignores the other two events.
 */
package com.cydenex.widget.text

import android.text.Editable
import android.text.TextWatcher

/** TextWatcher with empty callbacks, so users override only what they need. */
interface AppTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

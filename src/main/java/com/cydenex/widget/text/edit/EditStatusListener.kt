/*
 * One listener for EditView: text-change callbacks plus editor actions, left unhandled (false) by
 * default.
 */
package com.cydenex.widget.text.edit

import com.cydenex.widget.text.AppTextWatcher

/** Text changes and editor actions (content is the current text) of an EditView. */
interface EditStatusListener : AppTextWatcher {
    fun onEditorAction(actionId: Int, content: String): Boolean = false
}

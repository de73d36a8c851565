/*
 * Callback run once PassWordEditText input reaches its length limit.
 */
package com.cydenex.widget.text.edit

interface PassWordListener {
    fun onPassWordInputEnd(text: String) {}
}

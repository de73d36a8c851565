/*
 * Gives SendCodeAssembly its send button and phone source. onCodeStr is used before
 * onCodeTextView, and both default to null.
 */
package com.cydenex.base.common.code

import android.widget.TextView
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface CodeStatusListener : BaseAssemblyViewLoadDialog {

    fun onCodeGetButton(): TextView

    fun onCodeStr(): String? {
        return null
    }

    fun onCodeTextView(): TextView? {
        return null
    }

}

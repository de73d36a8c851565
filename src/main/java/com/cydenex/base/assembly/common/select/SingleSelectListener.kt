/*
 * Supplies the two views that SingleSelectControl reads and toggles.
 */
package com.cydenex.base.assembly.common.select

import android.view.View

/** Gives the select mark and the button that toggles it. */
interface SingleSelectListener {
    fun onSingleSelectView(): View
    fun onSingleSelectButtonView(): View
}

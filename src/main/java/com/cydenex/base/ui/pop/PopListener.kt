/*
 * Interface with two PopImpl callbacks and a layout id supplier whose result may be null.
 */
package com.cydenex.base.ui.pop

/** Supplies a PopImpl's layout and hears its creation and dismissal. */
interface PopListener {
    fun popInitView(pop: PopImpl)
    fun popDismiss(pop: PopImpl)
    fun popLayoutRes(): Int?
}

/*
 * Wraps a PopListener as a popup that supplies its layout, sets up its view at construction and is
 * notified on dismiss.
 */
package com.cydenex.base.ui.pop

import android.content.Context
import com.cydenex.base.R

class PopImpl : BasePop {

    private val popListener: PopListener

    constructor(context: Context, popListener: PopListener) : super(context) {
        this.popListener = popListener
        popListener.popInitView(this)
        setOnDismissListener(this)
    }

    override fun onDismiss() {
        popListener.popDismiss(this)
    }

    /**
     * A null layout from the listener falls back to the shared root layout.
     */
    override fun layoutRes(): Int = popListener.popLayoutRes() ?: R.layout.layout_xiu_layer_view
}

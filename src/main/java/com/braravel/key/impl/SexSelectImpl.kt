/*
 * Keeps the boy and girl status views mutually exclusive, taking both views lazily from the
 * listener. It reports the first click-driven change back to the listener; initView routes both
 * buttons into setSexStatus.
 */
package com.braravel.key.impl

import android.view.View

class SexSelectImpl(private val listener: ISexSelectImplListener) {

    private val boyStatusView by lazy { listener.onSelectBoySelect() }
    private val girlStatusView by lazy { listener.onSelectGirlSelect() }
    private var isFirstChange: Boolean = false

    fun initView(boyButton: View, girlButton: View) {
        boyButton.setOnClickListener {
            setSexStatus(true, true)
        }
        girlButton.setOnClickListener {
            setSexStatus(false, true)
        }
    }

    fun setSexStatus(isBoy: Boolean, backFirstChange: Boolean = false) {
        boyStatusView?.isSelected = isBoy
        girlStatusView?.isSelected = !isBoy
        // Fires only if the very first setSexStatus call passes backFirstChange, as clicks do; an
        // earlier programmatic call suppresses it for good.
        if (!isFirstChange && backFirstChange)
            listener.onFirstChangeSex(isBoy)
        isFirstChange = true
    }

    fun cancelSelectStatus() {
        boyStatusView?.isSelected = false
        girlStatusView?.isSelected = false
    }

    fun isSelectStatus(): Boolean {
        return boyStatusView?.isSelected == true || girlStatusView?.isSelected == true
    }

    fun isBody() = boyStatusView?.isSelected == true
}

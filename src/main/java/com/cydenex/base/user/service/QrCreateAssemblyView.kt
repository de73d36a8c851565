/*
 * Supplies what QrCreateAssembly draws into: the target image views, an optional colour-change
 * button, and a centre logo.
 */
package com.cydenex.base.user.service

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface QrCreateAssemblyView : BaseAssemblyViewWithContext {
    /** Every view that shows the code. */
    fun createQrImageViewList(): MutableList<ImageView>

    /** The button that changes the code's colour, if the page has one. */
    fun createChangeQrButton(): View?

    /** Drawn in the middle of the code. */
    fun createLogoBitmap(): Bitmap?
}

/*
 * Both status getters may return null, and onFirstChangeSex carries the new choice as isBoy.
 */
package com.braravel.key.impl

import android.view.View

/** The owner of a [SexSelectImpl]: the two status views, and the first sex change made by the user. */
interface ISexSelectImplListener {
    fun onSelectBoySelect(): View?
    fun onSelectGirlSelect(): View?
    fun onFirstChangeSex(isBoy: Boolean)
}

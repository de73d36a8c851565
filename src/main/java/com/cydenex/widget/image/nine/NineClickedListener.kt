/*
 * Callback receiving the whole item list, the tapped item and its index.
 */
package com.cydenex.widget.image.nine

fun interface NineClickedListener<T : NineListener> {

    fun onNineClicked(data: List<T>, item: T, postion: Int)

}

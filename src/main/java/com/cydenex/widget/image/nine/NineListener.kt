/*
 * Supplies an item's pixel size, thumbnail source and video flag to the grid.
 */
package com.cydenex.widget.image.nine

import java.io.Serializable

interface NineListener : Serializable {
    fun onWidth(): Int

    fun onHeight(): Int

    fun onThumb(): String?

    fun isVideo(): Boolean

}

/*
 * Every lookup goes through findView, which caches each found view by id on the holder, so
 * repeated binds don't walk the item's view tree again.
 */
package com.cydenex.widget.recycler.holder

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder with cached, null-safe view lookups by id.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    private fun findView(@IdRes id: Int): View? {
        views[id]?.let { return it }
        // Misses aren't cached, so a missing id is searched again on every call.
        val view = itemView.findViewById<View>(id) ?: return null
        views.put(id, view)
        return view
    }

    fun getView(@IdRes id: Int): View? = findView(id)

    /** Typed form, `getView<TextView>(id)`; the JVM name differs from the untyped form. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getViewTyped")
    fun <T : View> getView(@IdRes id: Int): T? = findView(id) as? T

    fun getTextView(@IdRes id: Int): TextView? = findView(id) as? TextView

    fun getImageView(@IdRes id: Int): ImageView? = findView(id) as? ImageView

    fun setText(@IdRes id: Int, text: CharSequence?) {
        getTextView(id)?.text = text
    }
}

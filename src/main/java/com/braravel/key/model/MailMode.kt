/*
 * Recycler row whose view type is its MailType's number, carrying any payload.
 */
package com.braravel.key.model

import com.cydenex.widget.recycler.adapter.RecyclerMultiListener

class MailMode(val type: MailType, val any: Any) : RecyclerMultiListener {
    override fun onCreateRecyclerType() = type.type
}

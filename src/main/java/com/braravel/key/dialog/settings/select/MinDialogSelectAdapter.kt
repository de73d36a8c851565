/*
 * Binds the select options to rows and tracks the chosen one by its type key rather than by list
 * position. Each row view comes from the listener, so a layout may leave any of them out, and a
 * null view is skipped.
 */
package com.braravel.key.dialog.settings.select

import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.adapter.RecyclerSingleSelectAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class MinDialogSelectAdapter(private val listener: DialogSelectListener) :
    RecyclerSingleSelectAdapter<DialogSelectMode>(listener.onCreateItemLayoutRes()) {

    /**
     * Null matches no row, because every option's type is non-null, so all rows bind as
     * unselected.
     */
    private var selectType: Any? = null
    fun updateType(type: Any?) {
        if (type != selectType) {
            selectType = type
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        data: DialogSelectMode,
        position: Int
    ) {
        listener.onCreateSelectStatusView(holder)?.isSelected = selectType == data.type
        listener.onCreateContentTextView(holder)?.text = holder.itemView.context.getResString(data.contentRes)
        listener.onCreateTitleImageView(holder)?.setImageResource(data.icon)
    }

    fun getSelectData(method: (DialogSelectMode?) -> Unit) {
        // Walks a copy of the list and passes the first item whose type matches to method, or null
        // once if none matches.
        ArrayList(data).forEach {
            if (it.type == selectType) {
                method(it)
                return
            }
        }
        method(null)
    }
}

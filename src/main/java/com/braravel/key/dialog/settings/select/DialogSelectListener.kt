/*
 * A select dialog gets its row layout, the views in each row and in the dialog, and the rows
 * themselves from this contract. The picked row comes back through onDataCallBack, which accepts
 * null.
 */
package com.braravel.key.dialog.settings.select

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydenex.base.ui.dialog.BaseDialog
import com.cydenex.widget.recycler.holder.BaseViewHolder

/** Supplies a [MinSelectDialog]'s layout, rows and views, and receives the chosen row. */
interface DialogSelectListener {
    /**
     * A layout resource id used for every row.
     */
    fun onCreateItemLayoutRes(): Int
    /**
     * The row lookups take the row's holder, so an implementation finds views inside that row; all
     * may return null.
     */
    fun onCreateSelectStatusView(holder: BaseViewHolder): View?
    fun onCreateContentTextView(holder: BaseViewHolder): TextView?
    fun onCreateTitleImageView(holder: BaseViewHolder): ImageView?
    fun onCreateData(): MutableList<DialogSelectMode>
    /**
     * Nullable, like the dialog view getters that follow.
     */
    fun dialogLayoutRes(): Int?
    fun onCreateRecyclerView(dialog: BaseDialog): RecyclerView?
    fun onCreateDialogCancelView(dialog: BaseDialog): View?
    fun onCreateDialogSureView(dialog: BaseDialog): View?
    fun onDataCallBack(data: DialogSelectMode?)
}

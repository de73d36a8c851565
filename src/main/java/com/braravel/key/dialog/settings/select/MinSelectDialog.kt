/*
 * Bottom dialog that shows the listener's options in a vertical list, with its layout and views
 * also supplied by the listener. Tapping a row marks it and reports it to the listener at once.
 * The confirm button dismisses the dialog and reports the marked option again, or null if none
 * matches.
 */
package com.braravel.key.dialog.settings.select

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydenex.base.ui.dialog.BaseBottomDialog
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

class MinSelectDialog(context: Context, private val listener: DialogSelectListener) :
    BaseBottomDialog(context) {

    private val adapter by lazy { MinDialogSelectAdapter(listener) }
    private val data by lazy { listener.onCreateData() }

    /**
     * A null layout from the listener falls back to 0.
     */
    override fun layoutRes(): Int = listener.dialogLayoutRes() ?: 0

    override fun initView() {
        super.initView()
        listener.onCreateRecyclerView(this)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        adapter.setItemClickListener(object : OnItemClickListener<DialogSelectMode> {
            override fun onItemClick(view: View, data: DialogSelectMode, holder: BaseViewHolder) {
                adapter.updateType(data.type)
                listener.onDataCallBack(data)
            }
        })
        adapter.setNewData(data)
        listener.onCreateDialogCancelView(this)?.setOnClick { dismiss() }
        listener.onCreateDialogSureView(this)?.setOnClick {
            dismiss()
            adapter.getSelectData {
                listener.onDataCallBack(it)
            }
        }
    }

    /**
     * Opens the dialog and then marks the given type; a type equal to the current one skips the
     * rebind.
     */
    fun showWithType(type: Any?) {
        super.show()
        adapter.updateType(type)
    }
}

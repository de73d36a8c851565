/*
 * Shared base for settings entries that pick one option from a list dialog. It supplies the dialog
 * and row layouts and their view lookups, and keeps the current choice in tageMode. Subclasses
 * build the option list in onCreateUseData and report the chosen value through getSelectTag.
 */
package com.braravel.key.ui.settings.impl

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.dialog.settings.select.DialogSelectListener
import com.braravel.key.dialog.settings.select.DialogSelectMode
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.base.ui.dialog.BaseDialog
import com.cydenex.widget.recycler.holder.BaseViewHolder

abstract class MsgPrivacyDialogBaseImpl(rootView: View) : BaseAssemblyImpl(rootView),
    DialogSelectListener {

    /**
     * Protected so subclasses can read and overwrite it. It is null until bindTag finds a match or
     * the dialog returns a choice.
     */
    protected var tageMode: DialogSelectMode? = null
    /**
     * Lazy delays the abstract onCreateUseData call until first use, after subclass construction,
     * and keeps a single list instance.
     */
    private val tagList: MutableList<DialogSelectMode> by lazy {
        onCreateUseData()
    }

    override fun onCreateRecyclerView(dialog: BaseDialog): RecyclerView? {
        return dialog.findViewById(R.id.recyclerView)
    }

    override fun dialogLayoutRes(): Int {
        return R.layout.mine_privcy_messag_dialog
    }

    override fun onCreateDialogCancelView(dialog: BaseDialog): View? {
        return dialog.findViewById(R.id.cancel_button)
    }

    override fun onCreateDialogSureView(dialog: BaseDialog): View? {
        return dialog.findViewById(R.id.sure_button)
    }

    override fun onCreateSelectStatusView(holder: BaseViewHolder): View? {
        return holder.getView(R.id.imgSelected)
    }

    override fun onCreateContentTextView(holder: BaseViewHolder): TextView? {
        return holder.getTextView(R.id.content_tv)
    }

    override fun onCreateTitleImageView(holder: BaseViewHolder): ImageView? {
        return holder.getImageView(R.id.imgContent)
    }

    /**
     * Returns the same cached list on every call.
     */
    override fun onCreateData(): MutableList<DialogSelectMode> {
        return tagList
    }

    override fun onCreateItemLayoutRes(): Int {
        return R.layout.mine_privcy_msg_item
    }

    /**
     * A null result is ignored, so the previous choice stays.
     */
    override fun onDataCallBack(data: DialogSelectMode?) {
        if (data != null) {
            tageMode = data
        }
    }

    /**
     * Matches by equals on the type; with duplicate types the last match wins, and no match leaves
     * tageMode unchanged.
     */
    open fun bindTag(tag: Any) {
        tagList.forEach {
            if (it.type == tag)
                tageMode = it
        }
    }

    abstract fun onCreateUseData(): MutableList<DialogSelectMode>

    abstract fun getSelectTag(): Any?
}

/*
 * Bottom sheet listing dynamic types in a two-column grid; picking one opens ReleaseDynamicAct
 * with that type and closes the sheet. Each show asks DynamicThemeStatusAssembly for the list. The
 * assembly answers through this class's DynamicThemeStatusView callbacks, which either fill the
 * adapter and hide the loading view, or, on error with nothing loaded, dismiss the sheet. The
 * assembly is released in onDestroyed.
 */
package com.braravel.key.dialog

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braravel.key.R
import com.braravel.key.adapter.DynamicThemeReleaseAdapter
import com.braravel.key.databinding.CircleTypeSelectDialogBinding
import com.braravel.key.ui.theme.act.ReleaseDynamicAct
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.service.DynamicThemeStatusAssembly
import com.cydenex.base.dynamic.service.DynamicThemeStatusView
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

class DynamicThemeReleaseSelectDialog(context: Context) : AppBaseBottomDialog<CircleTypeSelectDialogBinding>(context),
        OnItemClickListener<DynamicTypeMode>, DynamicThemeStatusView {
    /**
     * These lookups run lazily on first use, so the content view must already exist by then.
     * loadView is always used with a null check because findViewById may return null.
     */
    private val loadView by lazy {
        findViewById<View>(R.id.load_view)
    }
    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }
    private val releaseCircleTypeAdapter by lazy {
        DynamicThemeReleaseAdapter()
    }
    private val themeStatusAssembly by lazy {
        DynamicThemeStatusAssembly(this)
    }

    override fun onCreateContentBind(): CircleTypeSelectDialogBinding {
        return CircleTypeSelectDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = releaseCircleTypeAdapter
        releaseCircleTypeAdapter.setItemClickListener(this)
    }

    override fun show() {
        super.show()
        // The loading view appears only when no earlier load has filled the adapter. On later
        // shows the old items stay visible while the list is fetched again.
        if (releaseCircleTypeAdapter.data.isEmpty()) {
            loadView?.visibility = View.VISIBLE
        }
        themeStatusAssembly.getDynamicTypeDialogList()
    }

    override fun proportion(): Double {
        return 1.0
    }

    override fun onItemClick(view: View, data: DynamicTypeMode, holder: BaseViewHolder) {
        context.startAppActivity(Intent(context, ReleaseDynamicAct::class.java).apply {
            // The id goes as its own extra alongside the whole DynamicTypeMode, which must be
            // Serializable or Parcelable for putExtra to accept it.
            putExtra("id", data.id)
            putExtra("info", data)
        })
        dismiss()
    }

    override fun onDynamicTypeStatusCallBack(data: MutableList<DynamicTypeMode>) {
        super<DynamicThemeStatusView>.onDynamicTypeStatusCallBack(data)
        releaseCircleTypeAdapter.setNewData(data)
        loadView?.visibility = View.GONE
    }

    /**
     * On error, a list that is already filled stays open. An empty one closes the sheet rather
     * than leaving only the loader showing.
     */
    override fun onDynamicTypeStatusError() {
        super<DynamicThemeStatusView>.onDynamicTypeStatusError()
        if (releaseCircleTypeAdapter.data.isEmpty()) {
            dismiss()
        }
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        themeStatusAssembly.onDestroyed(owner)
    }

}

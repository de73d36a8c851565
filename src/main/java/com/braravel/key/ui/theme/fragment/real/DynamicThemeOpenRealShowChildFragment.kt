/*
 * Shows one tab of a theme: a two-column staggered grid of dynamics for the theme id and type
 * taken from the arguments, loaded page by page through DynamicListThemeAssembly. Pages can also
 * arrive from DynamicThemeRealShowPhotoNotify, where this fragment registers under TAG in
 * startInitView and unregisters in onDestroy; only callbacks whose id and type both match are
 * applied. Tapping an item opens DynamicThemeRealShowPhotoAct with the whole loaded list, the
 * tapped position, the current page and lastData.
 */
package com.braravel.key.ui.theme.fragment.real

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.DynamicThemeRealShowAdapter
import com.braravel.key.databinding.ALayoutSmartRefreshRecyclerBinding
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.DynamicBaseListFragment
import com.braravel.key.ui.theme.DynamicThemeRealShowPhotoNotify
import com.braravel.key.ui.theme.DynamicThemeRealShowPhotoNotifyView
import com.braravel.key.ui.theme.act.DynamicThemeRealShowPhotoAct
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.service.DynamicListThemeAssembly
import com.cydenex.base.dynamic.service.DynamicThemeTypeEnum
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.checkDoubleDown
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener
import java.io.Serializable

class DynamicThemeOpenRealShowChildFragment :
    DynamicBaseListFragment<ALayoutSmartRefreshRecyclerBinding>(),
    OnItemClickListener<RecyclerMultiListener>, DynamicThemeRealShowPhotoNotifyView {


    private val id by lazy {
        // Falls back to 0 when there are no arguments; a missing "id" key also reads as 0.
        arguments?.getLong("id") ?: 0L
    }

    private val type by lazy {
        // The ALL fallback applies only when arguments are null; a bundle without "type" yields 0
        // from getInt.
        arguments?.getInt("type") ?: DynamicThemeTypeEnum.ALL.type
    }

    /**
     * 主题的
     */
    private val typeMode by lazy {
        createTypeStatusMode()
    }

    /**
     * 加载数据的
     */
    private val listRecommendAssembly by lazy {
        // Bound to the theme id at creation; first touched by addObserver in startInitView.
        DynamicListThemeAssembly(
            this,
            id,
        )
    }

    override fun onCreateContentBind(): ALayoutSmartRefreshRecyclerBinding {
        return ALayoutSmartRefreshRecyclerBinding.inflate(layoutInflater)
    }

    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.content.recyclerView
    }

    override fun onCreateAdapter(): RecyclerMultiAdapter {
        return DynamicThemeRealShowAdapter()
    }

    override fun onSmartRefreshView(): SmartRefreshLayout? {
        return mBinding.smartRefreshLayout
    }

    override fun emptyRes() = R.layout.dynamic_theme_real_show_empty

    /**
     * as? gives null when "info" is missing or holds another type.
     */
    private fun createTypeStatusMode() =
        (arguments?.getSerializable("info") as? DynamicTypeMode)


    override fun startInitView(savedInstanceState: Bundle?, rootView: View?) {
        super.startInitView(savedInstanceState, rootView)
        // The assembly observes this fragment's lifecycle, and the notifier is registered before
        // any load, so replies can be received.
        addObserver(savedInstanceState, listRecommendAssembly)
        DynamicThemeRealShowPhotoNotify.addNotify(TAG, this)
        // Two columns, scrolling vertically.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
    }

    override fun onAddDynamic(item: DynamicMode) {
        super.onAddDynamic(item)
        // After an add or remove, the list is reloaded from the start page in one request sized to
        // cover everything shown, e.g. 20 items loaded gives a request for 21.
        val page = refreshImpl.startPage
        val pageSize = adapter.data.size + 1
        onLoadDataFormPage(page, pageSize, null)
    }

    override fun onRemoveDynamic(item: DynamicMode) {
        super.onRemoveDynamic(item)
        val page = refreshImpl.startPage
        val pageSize = adapter.data.size + 1
        onLoadDataFormPage(page, pageSize, null)
    }

    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        // The cursor sent is the inherited lastData property; the lastDate argument is passed only
        // to super.
        listRecommendAssembly.getDataWithTheme(type, page, pageSize, lastData)
    }

    override fun onDynamicThemeRealShowPhotoNotifyCallBack(
        dataId: Long,
        dataType: Int,
        page: Int,
        data: List<DynamicMode>?,
        lastData: String?
    ) {
        // Several tabs share the notifier, so a result is applied only when both theme id and type
        // match; null data becomes an empty list and a null cursor becomes "".
        if (dataId == id && dataType == type) {
            onDynamicSucCallBack(page, data ?: emptyList(), lastData ?: "")
        }
    }


    override fun onItemClick(view: View, data: RecyclerMultiListener, holder: BaseViewHolder) {
        // Only DynamicItemMode entries open the photo screen; other row types are ignored.
        if (data !is DynamicItemMode) return
        view.checkDoubleDown {
            val intent = Intent(view.context, DynamicThemeRealShowPhotoAct::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            // The full adapter list is sent, so "position" indexes into it.
            intent.putExtra("info", adapter.data as Serializable)
            intent.putExtra("position", holder?.layoutPosition ?: 0)
            intent.putExtra("lastData", lastData)
            // currentPage and lastData tell the photo screen where paging has reached.
            intent.putExtra("page", refreshImpl.currentPage)
            view.context.startAppActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addNotify in startInitView, keyed by the same TAG.
        DynamicThemeRealShowPhotoNotify.removeNotify(TAG, this)
    }
}

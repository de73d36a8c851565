/*
 * Shows the posts of one theme in a pull-to-refresh recycler list. The theme is read from the
 * "info" argument, and its id builds a DynamicListThemeAssembly that is registered as an observer
 * in startInitView. Every page request goes through onLoadDataFormPage to getDataWithTheme, always
 * with the ALL theme type. When a post is added or removed, the list reloads from the start page
 * with a size large enough to cover the current rows. Tapping a post opens its detail screen only
 * when joinCommunity is 1; otherwise the locked tip is shown.
 */
package com.braravel.key.ui.theme.fragment.common

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.braravel.key.R
import com.braravel.key.adapter.DynamicCommonThemeAdapter
import com.braravel.key.databinding.ALayoutSmartRefreshRecyclerBinding
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.DynamicBaseListFragment
import com.braravel.key.ui.detail.DynamicDetailAct
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.service.DynamicListThemeAssembly
import com.cydenex.base.dynamic.service.DynamicThemeTypeEnum
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder


class DynamicThemeOpenCommonChildFragment :
    DynamicBaseListFragment<ALayoutSmartRefreshRecyclerBinding>() {
    private val typeMode: DynamicTypeMode? by lazy { createTypeStatusMode() }
    /**
     * This is 0 when the argument is missing or has the wrong type. It is read on first use, so
     * the arguments must be set before the assembly is created.
     */
    private val type: Long by lazy { typeMode?.id ?: 0 }


    /**
     * Bound to this fragment and to the theme id. Creating it reads the arguments through type.
     */
    private val listRecommendAssembly by lazy {
        DynamicListThemeAssembly(this, type)
    }

    override fun onCreateContentBind(): ALayoutSmartRefreshRecyclerBinding =
        ALayoutSmartRefreshRecyclerBinding.inflate(layoutInflater)

    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.content.recyclerView
    }

    override fun onSmartRefreshView(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun onCreateAdapter(): RecyclerMultiAdapter {
        return DynamicCommonThemeAdapter(this)
    }

    override fun emptyRes(): Int? = R.layout.dynamic_comment_empty

    override fun startInitView(savedInstanceState: Bundle?, rootView: View?) {
        super.startInitView(savedInstanceState, rootView)
        // The assembly is attached with the saved state, which ties its data flow to this
        // fragment.
        addObserver(savedInstanceState, listRecommendAssembly)
        getContentFrameLayout()?.setBackgroundColor(Color.TRANSPARENT)
        // The content frame and the root are both cleared to transparent, so whatever lies behind
        // this fragment in its container shows through.
        rootView?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun createTypeStatusMode(): DynamicTypeMode? {
        // A missing argument, or a value of any other class, yields null.
        val info = arguments?.getSerializable("info")
        if (info is DynamicTypeMode) {
            return info;
        }
        return null
    }


    /**
     * 新增动态回调
     */
    override fun onAddDynamic(item: DynamicMode) {
        super.onAddDynamic(item)
        // Reloads from the start page with one more item than the adapter holds after the super
        // call. For example, 20 rows request a page of 21.
        onLoadDataFormPage(refreshImpl.startPage, adapter.data.size + 1, null)
    }

    /**
     * 删除动态回调
     */
    override fun onRemoveDynamic(item: DynamicMode) {
        super.onRemoveDynamic(item)
        // Uses the same reload as onAddDynamic: the count is taken after the super call, plus one.
        onLoadDataFormPage(refreshImpl.startPage, adapter.data.size + 1, null)
    }

    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        // The page, size and lastDate are passed through unchanged. The theme filter is always
        // ALL, and the theme itself comes from the id the assembly holds.
        listRecommendAssembly.getDataWithTheme(
            DynamicThemeTypeEnum.ALL.type,
            page, pageSize, lastDate
        )
    }

    override fun onItemClick(view: View, data: RecyclerMultiListener, holder: BaseViewHolder) {

        // Rows of any other type are ignored.
        if (data !is DynamicItemMode) {
            return
        }
        val context = view.context
        // A null item, or any value other than 1, leads to the locked tip.
        if (data.item?.joinCommunity == 1) {
            val intent = Intent(context, DynamicDetailAct::class.java)
            intent.putExtra("info", data.item)
            intent.putExtra("id", data.item.id)
            context.startAppActivity(intent)
        } else {
            // If typeMode is null, the tip receives a null name.
            lockedTipsDialog?.showTip(typeMode?.name)
        }

    }
}

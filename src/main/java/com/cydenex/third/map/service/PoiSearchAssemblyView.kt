package com.cydenex.third.map.service

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

/**
 * A page that lists places found by keyword; only page results are needed.
 */
interface PoiSearchAssemblyView : BaseAssemblyViewWithContext, PoiSearch.OnPoiSearchListener {
    override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
}

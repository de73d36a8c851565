package com.cydenex.third.map.service

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.cydenex.base.assembly.base.BaseAssemblyWithContext

/**
 * Searches places by keyword around a centre, one page at a time; results go to the page while it is alive.
 */
class PoiSearchAssembly(view: PoiSearchAssemblyView) : BaseAssemblyWithContext<PoiSearchAssemblyView>(view),
    PoiSearch.OnPoiSearchListener {

    /** Radius of the search around the centre, in metres. */
    private val searchRadius = 3000

    /**
     * The returned query carries the page asked for, so the page can tell a first page from a further one.
     */
    fun searchKeyWord(keyword: String?, page: Int, pageSize: Int, center: LatLng, city: String?) {
        val query = PoiSearch.Query(keyword ?: "", "", city ?: "")
        query.pageNum = page
        query.pageSize = pageSize
        val search = PoiSearch(context, query)
        search.bound = PoiSearch.SearchBound(LatLonPoint(center.latitude, center.longitude), searchRadius)
        search.setOnPoiSearchListener(this)
        search.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
        view?.onPoiSearched(result, resultCode)
    }

    override fun onPoiItemSearched(item: PoiItem?, resultCode: Int) {
        view?.onPoiItemSearched(item, resultCode)
    }
}

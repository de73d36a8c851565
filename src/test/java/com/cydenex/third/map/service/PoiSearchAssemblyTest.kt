package com.cydenex.third.map.service

import android.app.Application
import android.os.Looper
import android.content.Context
import com.amap.api.maps.model.LatLng
import com.amap.api.services.poisearch.PoiResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoiSearchAssemblyTest {

    private class Page : PoiSearchAssemblyView {
        val results = ArrayList<PoiResult?>()
        override fun getPageContext(): Context = RuntimeEnvironment.getApplication()
        override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
            results.add(result)
        }
    }

    @Test
    fun keywordSearchAnswersThePlaceAtTheMapCentreWithTheRequestedPage() {
        val page = Page()
        PoiSearchAssembly(page).searchKeyWord("Coffee", 1, 20, LatLng(31.23, 121.47), "Shanghai")
        shadowOf(Looper.getMainLooper()).idle()

        val result = page.results.single()!!
        assertEquals(1, result.query.pageNum)
        val poi = result.pois.single()
        assertEquals("Coffee", poi.title)
        assertEquals(31.23, poi.latLonPoint.latitude, 1e-9)
        assertEquals(121.47, poi.latLonPoint.longitude, 1e-9)
    }
}

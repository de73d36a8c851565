/*
 * Shows one given location on a map with a labelled marker and offers navigation to it. Callers
 * start it through openAct, which passes the title and coordinates as extras, and latLng reads
 * them back with 0.0 as the default for each. Location tracking is off here: onCanLocation returns
 * false, showCurrentLocation does nothing, and initView deactivates the map assembly. The camera
 * therefore moves only to the passed point, on start and when the location button is pressed. The
 * right toolbar button opens a navigation dialog for the same point.
 */
package com.braravel.key.ui.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.braravel.key.R
import com.braravel.key.databinding.MapActivityBinding
import com.braravel.key.dialog.NaviDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.third.map.ui.MapBaseAct
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.base.viewBitmap

/**
 * 显示选中的地址
 */
class ShowAddressAct : MapBaseAct<MapActivityBinding>() {

    override fun onCreateContentBind(): MapActivityBinding {
        return MapActivityBinding.inflate(layoutInflater)
    }

    companion object {
        fun openAct(context: Context, title: String, lat: Double, lng: Double) {
            val intent = Intent(context, ShowAddressAct::class.java)
            intent.putExtra("title", title)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            context.startAppActivity(intent)
        }
    }

    /**
     * Lazy, so the extras are read on first use; a missing extra gives 0.0 for that coordinate.
     */
    private val latLng: LatLng by lazy {
        LatLng(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0))
    }

    private val naviDialog: NaviDialog by lazy {
        NaviDialog(this)
    }

    override fun onCanLocation(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)

        rightButtonView?.apply {
            isEnabled = true
            setTextColor(getResColor(R.color.gray_3333))
            setBackgroundResource(R.drawable.button_transparent)
            // Relabels the right toolbar button for navigation; setListener makes it open the
            // dialog.
            text = getResString(R.string.map_location_navi)
        }
        mapAssembly.deactivate()
        mapAssembly.showCurrentLocation(latLng)
        showMarker()
    }

    override fun setListener() {
        super.setListener()
        mBinding.myLocation.setOnClick {
            mapAssembly.showCurrentLocation(latLng)
        }
        rightButtonView.setOnClick {
            naviDialog.showDialog(latLng)
        }
    }

    private fun showMarker() {
        mBinding.pinLayout.markerAddress.text = intent.getStringExtra("title")
        // Sets the title text first and then renders the pin layout to a bitmap after a 400 ms
        // delay. If no bitmap is produced, no marker is shown.
        mBinding.pinLayout.root.postDelayed({
            mBinding.pinLayout?.root?.viewBitmap?.let {
                markAssembly.showMarker(TAG, latLng, it)
            }
        }, 400)
    }

    /**
     * Left empty, so location updates do nothing on this screen.
     */
    override fun showCurrentLocation(aMapLocation: AMapLocation) {}
    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }
}

/*
 * showDialog stores the target point and shows the bottom sheet. Each of the three entries passes
 * a URI builder to navi, which reads the stored point, closes the dialog and fires a VIEW intent
 * for that app's scheme. A missing handler app becomes a toast.
 */
package com.braravel.key.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.maps.model.LatLng
import com.braravel.key.R
import com.braravel.key.databinding.MapNaviDialogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
 * Navigation choice for a point: each entry opens that map app's route to the point (AMap coordinates are GCJ-02,
 * which Baidu is told). A missing app gives a toast.
 */
class NaviDialog(context: Context) : AppBaseBottomDialog<MapNaviDialogBinding>(context) {

    private var latLng: LatLng? = null

    override fun onCreateContentBind() = MapNaviDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.baiduMap.setOnClick {
            // coord_type=gcj02 names the coordinate system; latitude 10.5 and longitude 20.25 give
            // latlng:10.5,20.25.
            navi { "baidumap://map/direction?destination=latlng:${it.latitude},${it.longitude}|name:&coord_type=gcj02&mode=driving" }
        }
        mBinding.gaoDeMap.setOnClick {
            navi { "amapuri://route/plan/?dlat=${it.latitude}&dlon=${it.longitude}&dev=0&t=0" }
        }
        mBinding.tencentMap.setOnClick {
            navi { "qqmap://map/routeplan?type=drive&tocoord=${it.latitude},${it.longitude}" }
        }
    }

    private fun navi(uri: (LatLng) -> String) {
        // With no point stored, the click does nothing and the dialog stays open.
        val point = latLng ?: return
        dismiss()
        try {
            // NEW_TASK is needed because the dialog's context may not be an Activity, and starting
            // an activity from a non-Activity context requires it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri(point))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.showToast(context.getResString(R.string.map_app_not_installed))
        }
    }

    fun showDialog(latLng: LatLng) {
        this.latLng = latLng
        super.showDialog()
    }
}

/*
 * Main screen that hides the shared title bar and builds five bottom navigation items whose taps
 * go to MainNaviClicked, which swaps the page fragments. It subscribes LoginStatusImpl to NIM
 * online status in initView and removes it in onDestroy. On each resume it starts location updates
 * if location permission is granted, and stops them in onDestroy.
 */
package com.braravel.key.ui.main

import android.Manifest
import android.os.Bundle
import android.view.View

import com.braravel.key.LoginStatusImpl
import com.braravel.key.R
import com.braravel.key.databinding.MainActivityBinding
import com.braravel.key.ui.main.item.MainNaviClicked
import com.braravel.key.ui.main.item.MainNaviItemView
import com.braravel.key.ui.main.item.MainNaviMode
import com.braravel.key.ui.main.item.MainNaviType
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.quatato.base.permission.XXPermissions
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.third.map.notify.LocationNotify
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString

class MainActivity : LoginEdBaseActivity<MainActivityBinding>() {

    /**
     * Created lazily on first use in initView, and shares the activity's fragment manager so it
     * can find fragments by tag.
     */
    private val naviClicked: MainNaviClicked by lazy {
        MainNaviClicked(supportFragmentManager)
    }

    private val locationClient by lazy { LocationNotify.getLocation() }

    override fun onCreateContentBind(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleFrameLayout.visibility = View.GONE
        setBackProgress(true)
        mBinding.naviView.apply {
            setViewListener(MainNaviItemView(this@MainActivity))
            setClickListener(naviClicked)
            // List order sets each item's position, so position 0 is KEY; CENTER gets no title or
            // text color.
            mutableListOf<MainNaviMode>().apply {
                var textColor = getResColor(R.color.main_title_color)
                add(MainNaviMode(MainNaviType.KEY, R.drawable.main_navi_key, textColor = textColor, title = getResString(R.string.main_navi_key)))
                add(MainNaviMode(MainNaviType.NEAR, R.drawable.main_navi_contacts, textColor = textColor, title = getResString(R.string.main_navi_near)))
                add(MainNaviMode(MainNaviType.CENTER, R.drawable.main_navi_center))
                add(MainNaviMode(MainNaviType.CIRCLE, R.drawable.main_navi_circle, textColor = textColor, title = getResString(R.string.main_navi_circle)))
                add(MainNaviMode(MainNaviType.MINE, R.drawable.main_navi_mine, textColor = textColor, title = getResString(R.string.main_navi_mine)))
                setNewData(this)
                // Selects the first item, KEY, as the starting tab.
                resetSelectStatus(0)
            }
        }
        // Passing true registers the observer; onDestroy passes false with the same
        // LoginStatusImpl object to remove it.
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(LoginStatusImpl, true)

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so location starts once permission has been granted, even from
        // another screen.
        if (XXPermissions.isGranted(this, arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            locationClient.startLocation()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running fade of the centre button so it does not outlive the activity.
        naviClicked.destroy()
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(LoginStatusImpl, false)
        locationClient.stopLocation()
    }


}

package com.braravel.key.assembly.lauch

import android.os.Bundle
import android.view.View
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.c.appSp
import com.cydenex.c.getSpLong
import com.cydenex.c.getVersionCode

/**
 * Privacy consent at start. The consent is stored as the version code under [LAUNCH_PRIVACY_KEY], the key and form
 * that JPushUtils reads, so a new version asks again.
 */
class CommonLaunchAssembly(view: CommonLaunchAssemblyView) :
    BaseAssemblyWithContext<CommonLaunchAssemblyView>(view) {

    companion object {
        const val LAUNCH_PRIVACY_KEY = "LaunchPrivacyKey"
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        // The panel stays hidden until the splash ends and consent turns out to be missing.
        view?.privacyContentView()?.visibility = View.GONE
        view?.refuseButtonView()?.setOnClickListener {
            currentAct?.finish()
        }
        view?.agreeButtonView()?.setOnClickListener {
            val context = context ?: return@setOnClickListener
            context.appSp().edit().putLong(LAUNCH_PRIVACY_KEY, getVersionCode(context).toLong()).apply()
            view?.privacyContentView()?.visibility = View.GONE
            view?.agreeLaunchPrivacy()
        }
    }

    /** Goes on at once when consent for this version is stored; otherwise shows the privacy panel. */
    fun checkVersionPermission() {
        val context = context ?: return
        if (getSpLong(context, LAUNCH_PRIVACY_KEY, 0) >= getVersionCode(context)) {
            view?.agreeLaunchPrivacy()
        } else {
            view?.privacyContentView()?.visibility = View.VISIBLE
        }
    }
}

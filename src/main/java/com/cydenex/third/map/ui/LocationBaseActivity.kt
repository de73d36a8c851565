/*
 * Creates a LocationAssembly on first use, with this activity as its view, and registers it
 * through addObserver once the base activity's onCreate has run.
 */
package com.cydenex.third.map.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.quatato.base.act.AppBaseActivity
import com.cydenex.third.map.service.LocationAssembly
import com.cydenex.third.map.service.LocationAssemblyView

/**
 * 定位基础类
 */
abstract class LocationBaseActivity<T:ViewBinding> : AppBaseActivity<T>(), LocationAssemblyView {
    protected val locationAssembly by lazy { LocationAssembly(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addObserver(savedInstanceState,locationAssembly)
    }
}

/*
 * Base application that on creation sets up AutoSize for multiple processes and passes itself to
 * ContextHolder as both context and application.
 */
package com.cydenex.base

import androidx.multidex.MultiDexApplication
import com.cydenex.c.ContextHolder
import me.jessyan.autosize.AutoSize

/**
 * @ClassName BaseApp
 */

abstract class BaseApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        AutoSize.initCompatMultiProcess(this)
        ContextHolder.setContext(this)
        ContextHolder.setApplication(this)
    }
}

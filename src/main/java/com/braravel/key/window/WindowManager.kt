/*
 * Holds a set of pending prompt types and shows the dialog for the one with the highest type value
 * on the current activity. show queues a type once and picks again. Each queued dialog calls
 * dismiss when it closes, which drops its type and shows the next highest. initUpApk hooks the
 * version checker, which queues NEW_VERSION and forwards download events to currentDialog when it
 * is an UpApkDialog. Queue changes lock on this object.
 */
package com.braravel.key.window

import com.braravel.key.apk.UpApkDialog
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.common.version.VersionManger
import com.cydenex.base.common.version.VersionMode
import com.cydenex.base.common.version.VersionNotify
import com.cydenex.base.common.version.VersionNotifyView
import com.cydenex.base.ActivityController
import com.cydenex.c.ContextHolder
import java.io.File

object WindowManager : VersionNotifyView {
    /**
     * Set by showDialog, and null when nothing was picked or no activity was available.
     */
    private var currentDialog: AppBaseCenterDialog<*>? = null
    /**
     * Holds no duplicates because show skips a type that is already queued. Order is irrelevant
     * since showDialog picks by type value.
     */
    private val cacheList: ArrayList<WindowType> by lazy { arrayListOf() }

    fun initUpApk() {
        VersionNotify.addNotify(
            "WindowManager",
            VersionListener()
        )
        VersionManger.checkVersion()
    }

    /**
     * Returns true even when the type was already queued and nothing new was shown.
     */
    fun show(type: WindowType): Boolean {
        synchronized(this) {
            if (!cacheList.contains(type)) {
                cacheList.add(type)
                showDialog()
            }
        }
        return true
    }

    fun dismiss(type: WindowType) {
        synchronized(this) {
            currentDialog = null
            cacheList.remove(type)
            showDialog()
        }
    }

    private fun showDialog() {
        // A dialog needs an activity window; the application context cannot show one.
        val context = ActivityController.currentActivity ?: return
        // Example: with NOT_VIP(1) and NOT_REAL(2) queued, max ends as NOT_REAL. An empty queue
        // leaves max null, so no dialog is built.
        var max: WindowType? = null
        cacheList.forEach { now ->
            if ((max == null) or ((max?.type ?: 0) < now.type)) {
                max = now
            }
        }
        currentDialog = when (max) {
            WindowType.NOT_VIP -> {
                NotVipDialog(context)
            }
            WindowType.NOT_REAL -> {
                NotRealDialog(context)
            }
            WindowType.NEW_VERSION -> {
                UpApkDialog(context)
            }
            else -> {
                null
            }
        }
        currentDialog?.show()
    }

    fun dismissAll() {
        synchronized(this) {
            currentDialog?.dismiss()
            cacheList.clear()
        }
    }

    private class VersionListener : VersionNotifyView {
        override fun versionHaveNew(versionMode: VersionMode) {
            // NEW_VERSION has the highest type, so after show the cast finds the UpApkDialog if an
            // activity existed. Otherwise the data is dropped.
            super.versionHaveNew(versionMode)
            show(WindowType.NEW_VERSION)
            (currentDialog as? UpApkDialog)?.versionHaveNew(versionMode)
        }

        override fun versionDownSuc(file: File) {
            super.versionDownSuc(file)
            show(WindowType.NEW_VERSION)
            (currentDialog as? UpApkDialog)?.versionDownSuc(file)
        }

        /**
         * Download events only reach an UpApkDialog that is already current and never queue one.
         */
        override fun versionDownStart() {
            (currentDialog as? UpApkDialog)?.versionDownStart()
        }

        override fun versionDownProgress(progress: Long, totalSize: Long) {
            (currentDialog as? UpApkDialog)?.versionDownProgress(progress, totalSize)
        }

        override fun versionDownError() {
            (currentDialog as? UpApkDialog)?.versionDownError()
        }

    }
}

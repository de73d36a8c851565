/*
 * Relays each stage of the update check and APK download, as driven by VersionManger, to
 * registered VersionNotifyView items through findItem. Each method passes its arguments unchanged
 * to the matching view callback.
 */
package com.cydenex.base.common.version

import com.cydenex.base.NotifyBase
import java.io.File

/**
 * 通知版本更新
 */
object VersionNotify : NotifyBase<VersionNotifyView>() {
    fun versionHaveNew(versionMode: VersionMode) {
        findItem {
            it.versionHaveNew(versionMode)
        }
    }

    fun versionDownStart() {
        findItem {
            it.versionDownStart()
        }
    }

    fun versionDownProgress(progress: Long, totalSize: Long) {
        findItem {
            it.versionDownProgress(progress, totalSize)
        }
    }

    fun versionDownSuc(file: File) {
        findItem {
            it.versionDownSuc(file)
        }
    }

    fun versionDownError() {
        findItem {
            it.versionDownError()
        }
    }
}

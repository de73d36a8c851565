/*
 * Checks the server for a newer app version and downloads the update APK, forwarding each stage to
 * VersionNotify. checkVersion announces a VersionMode only when its code is higher than the
 * installed version code. downVersion creates the version_apk directory and downloads with this
 * object as the listener, so download callbacks return here.
 */
package com.cydenex.base.common.version

import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpAndCancel
import com.quatato.base.http.down.DownManager
import com.quatato.base.http.down.DownloadListener
import com.cydenex.base.exp.file.getAppDir
import com.cydenex.c.ContextHolder
import com.cydenex.c.getVersionCode
import android.util.Log
import java.io.File

object VersionManger : DownloadListener {
    private val versionUrl: String = HttpConfig.baseUrl + "/version/getFreshVersion"

    fun checkVersion() {
        versionUrl.getHttpAndCancel(object : JsonDataCallBack<VersionMode>() {
            override fun onSuccessCallBack(data: VersionMode?) {
                // A null body goes to the empty onErrorCallBack, so nothing is notified.
                data ?: run {
                    onErrorCallBack("")
                    return
                }
                Log.d("OKGO", "code:${data.code}")
                // Without a context the installed code counts as 0, so any positive server code is
                // announced as new.
                var code = ContextHolder.context?.getVersionCode() ?: 0
                if (data.code > code) {
                    VersionNotify.versionHaveNew(data)
                }
            }

            override fun onErrorCallBack(error: String?) {
            }
        })
    }

    fun downVersion(versionMode: VersionMode) {
        // If the context or the directory path is null, no download starts and no notification is
        // sent.
        ContextHolder.context?.getAppDir("version_apk")?.run {
            val file = File(this)
            if (!file.exists()) {
                file.mkdirs()
            }
            VersionNotify.versionDownStart()
            DownManager.download(versionMode.downloadUrl, this,
                "apk_${System.currentTimeMillis()}.apk", this@VersionManger)
        }
    }

    override fun onDownloadSuccess(file: File?) {
        // A null file is reported as a download failure.
        if (file == null) onDownloadFailed() else VersionNotify.versionDownSuc(file)
    }

    override fun onDownloading(progress: Long, totalSize: Long) {
        VersionNotify.versionDownProgress(progress, totalSize)
    }

    override fun onDownloadFailed() {
        VersionNotify.versionDownError()
    }
}

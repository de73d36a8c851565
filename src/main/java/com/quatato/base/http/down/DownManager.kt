/*
 * Downloads a file through OkGo into the given directory and file name, tagging the request with
 * its URL so that cancel can stop it by the same URL. Success, failure and progress are passed on
 * to the DownloadListener.
 */
package com.quatato.base.http.down

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import java.io.File

object DownManager {


    fun cancel(url: String) {
        OkGo.getInstance().cancelTag(url);
    }


    fun download(
        url: String,
        filePath: String,
        fileName: String,
        listener: DownloadListener
    ) {
        OkGo.get<File>(url).tag(url).execute(
            object : FileCallback(
                filePath,
                fileName
            ) {
                override fun onSuccess(response: Response<File>?) {
                    listener.onDownloadSuccess(response?.body())
                }

                override fun onError(response: Response<File>?) {
                    super.onError(response)
                    listener.onDownloadFailed()
                }

                override fun downloadProgress(progress: Progress?) {
                    super.downloadProgress(progress)
                    if (progress == null) {
                        // A null progress is reported as 0 percent of 0 bytes.
                        listener.onDownloading(0, 0)
                    } else {
                        // Reports a whole-number percentage, e.g. 250 of 1000 bytes gives
                        // 250*100/1000 = 25, with the total size passed alongside.
                        listener.onDownloading(progress.currentSize * 100 / progress.totalSize, progress.totalSize)
                    }
                }
            })
    }
}

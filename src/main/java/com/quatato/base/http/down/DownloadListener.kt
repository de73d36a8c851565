package com.quatato.base.http.down

import java.io.File

/**
 * 下载文件监听
 */
interface DownloadListener {
    /**
     * 下载成功
     */
    fun onDownloadSuccess(file: File?)

    /**
     * @param progress
     * 下载进度
     */
    fun onDownloading(progress: Long, totalSize: Long)

    /**
     * 下载失败
     */
    fun onDownloadFailed()
}

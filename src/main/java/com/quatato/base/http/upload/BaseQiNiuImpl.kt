/*
 * Uploads a batch of files to Qiniu cloud storage and tracks each file's progress and result.
 * Callers call create to reset state, then addSucData or addFile, then startRequest. A subclass
 * assigns keys, registers each bean in updateFileHashMap and calls startUpQiNiu. The class is its
 * own progress, completion and cancellation handler, so every Qiniu callback works on the shared
 * list and map. When no mapped bean is still pending and nothing was cancelled, callBack reports
 * the success and error lists on the main thread.
 */
package com.quatato.base.http.upload

import android.content.Context
import com.qiniu.android.common.AutoZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.FileRecorder
import com.qiniu.android.storage.KeyGenerator
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cydenex.c.runMain
import org.json.JSONObject
import java.io.File

abstract class BaseQiNiuImpl : UpProgressHandler, UpCompletionHandler, UpCancellationSignal {

    /**
     * Every bean in the batch, both earlier-uploaded and new ones. Its size divides the overall
     * progress and decides whether all uploads succeeded.
     */
    protected val updateFileList by lazy { ArrayList<UpdateBean>() }

    protected val updateFileHashMap by lazy { HashMap<String, UpdateBean>() }

    protected var listener: UpdateActionCallBack? = null

    private var uploadManager: UploadManager? = null

    /**
     * Builds the manager only on the first call and reuses it afterwards. Resume records are kept
     * under update_temp in the app's files directory. Each record is keyed by the upload key,
     * "_._" and the local path, so an interrupted upload of the same file to the same key can
     * resume.
     */
    private fun createUpLoadManager(context: Context) {
        if (uploadManager == null) {
            val zone = AutoZone()
            val dirPath =
                context.filesDir.toString() + File.separator + "update_temp"
            val dir = File(dirPath)

            if (!dir.exists()) {
                dir.mkdirs()
            }
            val recorder = FileRecorder(dirPath)
            val keyGen: KeyGenerator = object : KeyGenerator {
                override fun gen(key: String?, file: File?): String {
                    return key + "_._" + file?.absolutePath
                }

                override fun gen(key: String?, file: String?): String {
                    return key + "_._" + file
                }
            }
            val configuration: Configuration = Configuration.Builder()
                .useHttps(true)
                .useConcurrentResumeUpload(true)
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                .concurrentTaskCount(3)
                .recorder(recorder)
                .recorder(recorder, keyGen).zone(zone).build()

            uploadManager = UploadManager(configuration)
        }
    }


    private var isCancel = false

    open fun create(context: Context): BaseQiNiuImpl {
        createUpLoadManager(context)
        updateFileList.clear()
        updateFileHashMap.clear()
        isCancel = false
        return this
    }

    open fun addSucData(data: List<UpdateBean>): BaseQiNiuImpl {
        data.forEach {
            val fileKey = it.fileKey
            // Only beans already uploaded that have a non-empty key enter the map, which lets them
            // count toward the success list. Every bean joins the list either way.
            if (it.isUpdateSuc()) {
                if (!fileKey.isNullOrEmpty()) {
                    updateFileHashMap.put(fileKey, it)
                }
            }
            updateFileList.add(it)
        }
        return this
    }

    open fun addFile(local: String?, type: Int, width: Int, height: Int, duration: Long): BaseQiNiuImpl {
        val updateBean = UpdateBean()
        updateBean.local = local
        updateBean.type = type
        updateBean.width = width
        updateBean.height = height
        updateBean.duration = duration
        updateFileList.add(updateBean)
        return this
    }

    open fun startRequest(token: String?, listener: UpdateActionCallBack): BaseQiNiuImpl {
        this.listener = listener
        return this
    }


    /**
     * This object is passed as the progress handler, the cancellation signal and the completion
     * handler, so all Qiniu callbacks arrive in progress, isCancelled and complete.
     */
    protected fun startUpQiNiu(localPath: String?, fileKey: String?, token: String?) {
        val uploadOptions = UploadOptions(
            null,
            null,
            false,
            this,
            this
        )

        uploadManager?.put(localPath, fileKey, token, this, uploadOptions)
    }


    /**
     * Sets the flag that Qiniu polls through isCancelled and reports at once. Beans still at
     * status 0 land in the error list.
     */
    open fun cancel(): BaseQiNiuImpl {
        isCancel = true
        callBack()
        return this
    }

    /**
     * Overall progress is the mean over all listed beans, e.g. two beans at 1.0 and 0.5 give
     * 1.5*100/2, shown as "75.00".
     */
    override fun progress(key: String?, percent: Double) {

        var total = 0.0
        val count = updateFileList.size
        for (updateBean in updateFileList) {
            if (updateBean.fileKey == key) {
                updateBean.progress = percent
            }
            total += updateBean.progress
        }
        runMain {
            listener?.onUpLoadProgress(String.format("%.2f", total * 100 / count))
        }
    }

    override fun complete(fileKey: String?, info: ResponseInfo?, response: JSONObject?) {
        val isSuc = info != null && info.isOK
        // Status 1 means success, 2 means failure and 0 means pending. The final report waits
        // until no mapped bean is pending, and it is skipped after a cancel because cancel has
        // already reported.
        updateFileHashMap[fileKey]?.updateStatus = if (isSuc) 1 else 2
        updateFileHashMap[fileKey]?.let { listener?.onUpdateCallBack(it, isSuc) }
        var isAllEnd = true
        for (entry in updateFileHashMap.entries) {
            if (entry.value.updateStatus == 0) {
                isAllEnd = false
                break
            }
        }
        if (isAllEnd && !isCancel) {
            callBack()
        }
    }


    override fun isCancelled(): Boolean {
        return isCancel
    }

    protected fun callBack() {
        runMain {
            val sucList = ArrayList<UpdateBean>()
            val errorList = ArrayList<UpdateBean>()
            for (entry in updateFileHashMap.entries) {
                if (entry.value.updateStatus == 1) {
                    sucList.add(entry.value)
                } else {
                    errorList.add(entry.value)
                }
            }
            // isAll compares the successes with the whole list, so a bean that never entered the
            // map keeps it false.
            listener?.onUpdateCallBack(sucList, errorList, sucList.size == updateFileList.size)
        }
    }


}

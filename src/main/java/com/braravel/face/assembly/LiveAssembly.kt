package com.braravel.face.assembly

import android.app.Dialog
import android.util.Base64
import android.view.View
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.ILivenessStrategy
import com.baidu.idl.face.platform.ILivenessStrategyCallback
import com.baidu.idl.face.platform.model.ImageInfo
import com.braravel.face.camera.CameraListener
import com.braravel.face.camera.CameraSurfaceView
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.logger.Logger
import java.io.File

/**
 * The liveness check: it feeds each camera frame to the SDK's check, shows its tips, and when a live face was seen
 * writes the images to files and hands them to the page. When none was seen within the configured time, the timeout
 * dialog offers to check again or to leave.
 */
class LiveAssembly(view: LiveAssemblyView) : BaseAssemblyWithContext<LiveAssemblyView>(view), CameraListener,
    ILivenessStrategyCallback {

    private var strategy: ILivenessStrategy? = null

    /** Set once the check passed or timed out; later frames are dropped until the next resume. */
    private var finished = false

    private var timeDialog: Dialog? = null

    private val timeoutRunnable = Runnable { onTimeout() }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        finished = false
        timeDialog?.dismiss()
        timeDialog = null
        val config = FaceSDKManager.getInstance().faceConfig
        view?.onCreateSoundView()?.also {
            it.soundEnable = config.isSound
            it.setOnSoundChangeListener { enable ->
                config.isSound = enable
                strategy?.setLivenessStrategySoundEnable(enable)
            }
        }
    }

    override fun startPreview(surfaceView: CameraSurfaceView) {
        val config = FaceSDKManager.getInstance().faceConfig
        val roundView = view?.onCreateFaceDetectRoundView()
        val preview = surfaceView.previewRect
        strategy = FaceSDKManager.getInstance().getLivenessStrategyModule(this).also {
            it.setPreviewDegree(surfaceView.previewDegree ?: 0)
            it.setLivenessStrategySoundEnable(config.isSound)
            it.setLivenessStrategyConfig(
                config.livenessTypeList,
                preview,
                roundView?.getPreviewDetectRect(preview.width(), preview.height())
            )
        }
        roundView?.setProgress(0f)
        view?.onCreateAnimView()?.startAnim(config.livenessTypeList.firstOrNull())
        mainHandler.removeCallbacks(timeoutRunnable)
        if (!finished) mainHandler.postDelayed(timeoutRunnable, config.timeDetectModule)
    }

    override fun onPreviewFrame(surfaceView: CameraSurfaceView, data: ByteArray?) {
        if (finished || data == null) return
        strategy?.livenessStrategy(data)
    }

    override fun stopPreview() {
        mainHandler.removeCallbacks(timeoutRunnable)
        strategy?.reset()
        strategy = null
        view?.onCreateAnimView()?.stopAnim()
    }

    override fun onLivenessCompletion(
        status: FaceStatusNewEnum?,
        message: String?,
        base64ImageCropMap: HashMap<String, ImageInfo>?,
        base64ImageSrcMap: HashMap<String, ImageInfo>?,
        currentLivenessCount: Int
    ) {
        mainHandler.post {
            if (finished) return@post
            if (status == FaceStatusNewEnum.OK) {
                val images = base64ImageCropMap?.takeIf { it.isNotEmpty() } ?: base64ImageSrcMap
                val paths = saveImages(images)
                if (paths.isEmpty()) {
                    view?.onCreateFaceDetectRoundView()?.setTipText(message)
                    return@post
                }
                finished = true
                mainHandler.removeCallbacks(timeoutRunnable)
                view?.onCreateFaceDetectRoundView()?.setProgress(1f)
                view?.onCreateAnimView()?.stopAnim()
                view?.onGetLiveList(paths)
            } else {
                view?.onCreateFaceDetectRoundView()?.setTipText(message)
            }
        }
    }

    /**
     * Writes each image (keys in order) as a JPEG file in the cache; images that can't be read are skipped.
     */
    private fun saveImages(images: Map<String, ImageInfo>?): ArrayList<String> {
        val paths = ArrayList<String>()
        val dir = File(context?.cacheDir ?: return paths, "face")
        if (!dir.exists()) dir.mkdirs()
        val stamp = System.currentTimeMillis()
        images?.toSortedMap()?.entries?.forEachIndexed { index, entry ->
            try {
                val bytes = Base64.decode(entry.value.base64 ?: return@forEachIndexed, Base64.DEFAULT)
                val file = File(dir, "live_${stamp}_$index.jpg")
                file.writeBytes(bytes)
                paths.add(file.absolutePath)
            } catch (e: Exception) {
                Logger.e(TAG, "face image ${entry.key} not saved: ${e.message}")
            }
        }
        return paths
    }

    /**
     * No live face was seen in time: the check stops and the page's timeout dialog asks what to do; a page without
     * one leaves.
     */
    private fun onTimeout() {
        if (finished) return
        finished = true
        view?.onCreateAnimView()?.stopAnim()
        val act = currentAct
        val res = view?.onCreateTimeDialogRes()
        if (act == null || act.isFinishing || res == null) {
            view?.onReturn()
            return
        }
        val dialog = Dialog(act)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(res)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val sureId = act.resources.getIdentifier("sure_button", "id", act.packageName)
        val cancelId = act.resources.getIdentifier("cancel_button", "id", act.packageName)
        dialog.findViewById<View>(sureId)?.setOnClickListener {
            dialog.dismiss()
            view?.onRecollect()
        }
        dialog.findViewById<View>(cancelId)?.setOnClickListener {
            dialog.dismiss()
            view?.onReturn()
        }
        timeDialog = dialog
        dialog.show()
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        timeDialog?.dismiss()
        timeDialog = null
        strategy = null
        super.onDestroyed(owner)
    }
}

package com.braravel.face.camera

import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.lifecycle.LifecycleOwner
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.logger.Logger

/**
 * The camera preview of the face check: the front camera (the first one when there is none) shows on a
 * CameraSurfaceView in the page's container while the page is resumed. The preview's start and stop and each frame
 * go to the camera listener; the page's status listener gets its calls too.
 */
class CameraAssembly(
    view: CameraAssemblyView,
    private val statusListener: CameraStatusListener,
    private val cameraListener: CameraListener
) : BaseAssemblyWithContext<CameraAssemblyView>(view), CameraStatusListener {

    private var surfaceView: CameraSurfaceView? = null
    private var camera: Camera? = null
    private var previewing = false

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        val ctx = context ?: return
        surfaceView = CameraSurfaceView(ctx, this).also {
            it.onCreate()
            view?.onCreateContentView()?.addView(it)
        }
    }

    /**
     * Opens the camera anew, so a call while it is open (checking again) restarts the preview.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        openCamera()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        closeCamera()
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        closeCamera()
        surfaceView?.removeListener()
        super.onDestroyed(owner)
    }

    private fun openCamera() {
        closeCamera()
        val surface = surfaceView ?: return
        val cameraId = findCameraId()
        surface.cameraId = cameraId
        val cam = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            Logger.e(TAG, "camera $cameraId not opened: ${e.message}")
            return
        }
        camera = cam
        try {
            val params = cam.parameters
            surface.setPreview(params)
            cam.parameters = params
        } catch (e: RuntimeException) {
            Logger.e(TAG, "camera parameters not set: ${e.message}")
        }
        cam.setDisplayOrientation(surface.previewDegree ?: 0)
        cam.setPreviewCallback(CameraImpl(this))
        surface.resetListener()
        // A surface that is already there sends no new surfaceChanged, so the preview starts now.
        if (surface.surfaceHolder.surface?.isValid == true) {
            startPreview()
        }
    }

    private fun findCameraId(): Int {
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i
        }
        return 0
    }

    private fun startPreview() {
        val cam = camera ?: return
        val surface = surfaceView ?: return
        if (previewing) return
        try {
            cam.setPreviewDisplay(surface.surfaceHolder)
            cam.startPreview()
        } catch (e: Exception) {
            Logger.e(TAG, "preview not started: ${e.message}")
            return
        }
        previewing = true
        cameraListener.startPreview(surface)
    }

    private fun closeCamera() {
        val cam = camera ?: return
        camera = null
        cam.setPreviewCallback(null)
        if (previewing) {
            previewing = false
            cam.stopPreview()
            cameraListener.stopPreview()
        }
        cam.release()
    }

    override fun displayOrientation(view: CameraSurfaceView): Int? = statusListener.displayOrientation(view)

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, mSurfaceWidth: Int, mSurfaceHeight: Int) {
        statusListener.surfaceChanged(holder, format, mSurfaceWidth, mSurfaceHeight)
        startPreview()
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        statusListener.onPreviewFrame(data, camera)
        surfaceView?.also { cameraListener.onPreviewFrame(it, data) }
    }
}

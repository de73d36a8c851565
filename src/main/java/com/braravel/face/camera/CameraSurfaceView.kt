/*
 * Hosts a camera preview surface sized to a fixed fraction of the screen and derives the camera
 * preview size from that fraction. onCreate must run first, because it registers this view for
 * holder callbacks and sets centered layout params. Surface size changes are recorded, and when a
 * surface exists they are forwarded to the listener. setPreview writes the picture format,
 * rotation and chosen preview size into the camera parameters and keeps a matching rect.
 */
package com.braravel.face.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.Rect
import android.hardware.Camera
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.braravel.face.utils.CameraUtils
import com.cydenex.c.getScreenHeight
import com.cydenex.c.getScreenWidth

/**
 * 摄像头预览的surfaceview
 */
class CameraSurfaceView(context: Context, private var listener: CameraStatusListener) :
    SurfaceView(context),
    SurfaceHolder.Callback {
    private val mSurfaceHolder: SurfaceHolder by lazy {
        holder
    }
    private var mPreviewHight: Int = 0
    private var mPreviewWidth: Int = 0
    /**
     * The same fraction sets both the layout size and the preview-size target. For example, a
     * 1080x1920 screen gives a 648x1152 box.
     */
    private val SURFACE_RATIO = 0.6f

    /**
     * The listener is asked once, on first use, and the result is cached. A null result becomes
     * rotation 0 in setPreview.
     */
    val previewDegree by lazy { listener.displayOrientation(this) }

    var cameraId: Int = Camera.CameraInfo.CAMERA_FACING_BACK

    /**
     * Cached on first access, so later changes to the screen size are not picked up.
     */
    val mDisplayWidth: Int by lazy { this.context?.getScreenWidth() ?: 0 }
    val mDisplayHeight: Int by lazy { this.context?.getScreenHeight() ?: 0 }

    private var mSurfaceHeight: Int = 0
    private var mSurfaceWidth: Int = 0

    fun onCreate() {
        mSurfaceHolder.setSizeFromLayout()
        mSurfaceHolder.addCallback(this)
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        val width = (mDisplayWidth * SURFACE_RATIO).toInt()
        val height = (mDisplayHeight * SURFACE_RATIO).toInt()
        layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mSurfaceWidth = width
        mSurfaceHeight = height

        // The sizes are stored even when no surface exists, but the listener only hears about a
        // surface that is present.
        if (holder.surface == null) {
            return
        }
        listener.surfaceChanged(holder, format, width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    fun setPreview(mCameraParam: Camera.Parameters?) {
        mCameraParam?.setPictureFormat(ImageFormat.JPEG)
        // With null parameters, every setter here is a no-op.
        mCameraParam?.set("rotation", previewDegree ?: 0)

        val size = CameraUtils.getBestPreview(
                mCameraParam,
                Point((mDisplayWidth * SURFACE_RATIO).toInt(), (mDisplayHeight * SURFACE_RATIO).toInt())
        )
        mPreviewWidth = size.x
        mPreviewHight = size.y
        // The rect swaps width and height. For example, a 1280x720 preview gives a rect 720 wide
        // and 1280 tall.
        previewRect.set(0, 0, mPreviewHight, mPreviewWidth)
        mCameraParam?.setPreviewSize(mPreviewWidth, mPreviewHight)
    }

    val previewRect: Rect by lazy { Rect() }

    fun removeListener() {
        mSurfaceHolder.removeCallback(this)
    }

    /**
     * Removing the callback before adding it keeps it from being registered twice when this is
     * called repeatedly.
     */
    fun resetListener() {
        mSurfaceHolder.removeCallback(this)
        mSurfaceHolder.addCallback(this)
    }

    val surfaceHolder: SurfaceHolder
        get() = holder

}

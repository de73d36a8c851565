/*
 * Defines the callbacks a camera surface uses to ask for the display orientation and to report
 * surface and frame events. Only displayOrientation has to be implemented.
 */
package com.braravel.face.camera

import android.hardware.Camera
import android.view.SurfaceHolder

interface CameraStatusListener {
    /**
     * 相机展示的方向
     */
    fun displayOrientation(view: CameraSurfaceView): Int?

    fun surfaceChanged(holder: SurfaceHolder, format: Int, mSurfaceWidth: Int, mSurfaceHeight: Int) {

    }

    /**
     * The default body ignores frames. CameraImpl forwards the platform's preview data here.
     */
    fun onPreviewFrame(data: ByteArray?, camera: Camera?) {

    }
}

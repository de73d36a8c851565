/*
 * Adapts the platform camera's preview and error callbacks onto an optional CameraStatusListener.
 * Each preview frame is passed on unchanged, and errors are ignored.
 */
package com.braravel.face.camera

import android.hardware.Camera

class CameraImpl(private val listener: CameraStatusListener?) : Camera.PreviewCallback,
    Camera.ErrorCallback {
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        // When the listener is null, the frame is dropped without notice.
        listener?.onPreviewFrame(data, camera)
    }

    override fun onError(error: Int, camera: Camera?) {

    }

}

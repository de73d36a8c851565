/*
 * Declares the operations to start and stop a preview on a CameraSurfaceView, plus an optional
 * hook for each frame.
 */
package com.braravel.face.camera

interface CameraListener {
    /**
     * 开启预览
     */
    fun startPreview(surfaceView: CameraSurfaceView)

    /**
     * 预览帧回调
     */
    fun onPreviewFrame(surfaceView: CameraSurfaceView, data: ByteArray?) {}

    /**
     * 关闭预览
     */
    fun stopPreview()

}

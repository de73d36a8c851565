package com.braravel.face

import android.content.Context
import android.os.Build
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.braravel.face.notify.FaceInitNotify

/**
 * Starts the face-liveness SDK once and reports the outcome through FaceInitNotify.
 */
object FaceManger {

    /** Licence of the face SDK (a placeholder, like the other SDK keys of the app). */
    private const val LICENSE_ID = "YOUR_FACE_LICENSE_ID"
    private const val LICENSE_FILE = "idl-license.face-android"

    private var initialized = false

    /**
     * Once started, later calls answer success again without starting the SDK anew.
     */
    fun init(context: Context) {
        val manager = FaceSDKManager.getInstance()
        if (initialized) {
            FaceInitNotify.initSuccess()
            return
        }
        val config = manager.faceConfig
        config.livenessTypeList = arrayListOf(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth)
        manager.faceConfig = config
        manager.initialize(context.applicationContext, LICENSE_ID, LICENSE_FILE, object : IInitCallback {
            override fun initSuccess() {
                initialized = true
                FaceInitNotify.initSuccess()
            }

            override fun initFailure(errorCode: Int, errorMsg: String?) {
                FaceInitNotify.initFailure(errorCode, errorMsg)
            }
        })
    }

    fun hasGingerbread(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD
}

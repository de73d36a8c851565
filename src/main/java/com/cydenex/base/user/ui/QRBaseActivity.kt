/*
 * Scans QR codes with the camera and looks up a user from the text after "key=". Subclasses supply
 * the preview and an optional torch button; without a preview no scanner is built. The camera
 * permission is checked on each onResume, which starts or stops scanning, and startCamera builds
 * the DefaultCameraScan only once. A decoded result stops the camera and goes to FindUserAssembly,
 * whose results arrive through the FindUserAssemblyView callbacks.
 */
package com.cydenex.base.user.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import androidx.viewbinding.ViewBinding
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.quatato.base.AppOnRequestPermissionListener
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.info.FindUserAssembly
import com.cydenex.base.user.service.info.FindUserAssemblyView
import com.cydenex.widget.base.setOnClick

/**
 *二维码扫描基类
 */
abstract class QRBaseActivity<T : ViewBinding> : LoginEdBaseActivity<T>(),
    CameraScan.OnScanResultCallback, FindUserAssemblyView {

    private var mCameraScan: CameraScan? = null
    private val flashLightButton: View? by lazy {
        onFlashLightButton()
    }

    private val previewView: PreviewView? by lazy {
        onPreviewView()
    }

    private val findUserAssembly: FindUserAssembly by lazy {
        FindUserAssembly(this)
    }


    open fun onFlashLightButton(): View? = null
    open fun onPreviewView(): PreviewView? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Attaches findUserAssembly through addObserver before any scan can trigger a lookup.
        addObserver(savedInstanceState, findUserAssembly)
    }

    override fun setListener() {
        super.setListener()
        flashLightButton?.setOnClick {
            // Clicks before the scanner exists are ignored; otherwise the torch is flipped and the
            // button's selected state mirrors the new torch state.
            val mCCameraScan: CameraScan? = mCameraScan ?: return@setOnClick
            val isTorch: Boolean = mCCameraScan?.isTorchEnabled() ?: false
            mCCameraScan?.enableTorch(!isTorch)
            flashLightButton?.isSelected = !isTorch
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        return getCodeInfo(result?.text)
    }

    /**
     * 识别结果，取 key= 之后的内容查找用户
     */
    fun getCodeInfo(result: String?): Boolean {
        // Every path returns true, whether the text is empty, lacks the marker or triggers a
        // lookup.
        if (result.isNullOrEmpty()) return true
        val index = result.indexOf("key=")
        // Codes without the key marker are swallowed the same way, without a lookup.
        if (index < 0) return true
        // The camera is stopped before the lookup, so scanning resumes only when startCamera runs
        // again, such as on the next onResume.
        mCameraScan?.stopCamera()
        // Skipping the four characters of "key=" keeps everything after its first occurrence:
        // "a?key=42" gives index 2 and key "42".
        val key = result.substring(index + 4)
        findUserAssembly.findUserFormKey(key)
        return true
    }

    override fun onResume() {
        super.onResume()
        hasPermissions(
            this, arrayOf(Manifest.permission.CAMERA),
            object : AppOnRequestPermissionListener {
                override fun onCall(permissionArray: Array<String>?, isResult: Boolean) {
                    if (isResult) {
                        startCamera()
                    } else {
                        mCameraScan?.stopCamera()
                    }
                }
            })
    }

    /**
     * 开始扫码识别
     */
    protected fun startCamera() {
        val mPreviewView = previewView
        // The guard makes repeated resumes reuse one scanner; a subclass returning no preview
        // leaves mCameraScan null, so nothing starts.
        if (mCameraScan == null && mPreviewView != null) {
            mCameraScan = DefaultCameraScan(this, mPreviewView)
                .apply { setOnScanResultCallback(this@QRBaseActivity) }
            val config = DecodeConfig()
            // Decoding is limited to QR codes inside a centred area at ratio 0.8 of the preview,
            // with auto zoom enabled.
            config.setHints(DecodeFormatManager.QR_CODE_HINTS) /*只识别二维码*/
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0)
            mCameraScan?.setNeedAutoZoom(true)?.setAnalyzer(MultiFormatAnalyzer(config))
        }
        mCameraScan?.startCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCameraScan?.stopCamera()
    }

    override fun onFindUserError(message: String?) {
        super.onFindUserError(message)
    }

    override fun onFindUserCallBack(list: MutableList<UserBean>) {
        super.onFindUserCallBack(list)
    }
}

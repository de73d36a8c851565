package com.cydenex.third.picture

import android.content.Context
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.cydenex.picture.impl.ImageLoaderUtils
import com.cydenex.picture.impl.camera.ImageCameraIntercept
import com.cydenex.picture.impl.compress.ImageFileCompressEngine
import com.cydenex.picture.impl.engine.GlideEngine
import com.quatato.base.AppPermissionsInterceptListener

/**
 * Opens the picker for one "common icon": an avatar or an ID photo.
 */
object PictureSelectorUtils {

    enum class SelectType(val mimeType: Int) {
        IMAGE(SelectMimeType.ofImage()),
        VIDEO(SelectMimeType.ofVideo()),
        ALL(SelectMimeType.ofAll())
    }

    /**
     * Host is an Activity (any Context).
     */
    fun openCommonIcon(
        context: Context,
        type: SelectType,
        permissionListener: AppPermissionsInterceptListener,
        callBack: PictureSelectCallBack
    ) {
        openCommonIcon(PictureSelector.create(context), type, permissionListener, callBack)
    }

    /**
     * Host is a Fragment; the result comes back to it.
     */
    fun openCommonIcon(
        fragment: Fragment,
        type: SelectType,
        permissionListener: AppPermissionsInterceptListener,
        callBack: PictureSelectCallBack
    ) {
        openCommonIcon(PictureSelector.create(fragment), type, permissionListener, callBack)
    }

    /**
     * One item at most, compressed; a cancelled pick calls back nothing.
     */
    private fun openCommonIcon(
        selector: PictureSelector,
        type: SelectType,
        permissionListener: AppPermissionsInterceptListener,
        callBack: PictureSelectCallBack
    ) {
        selector.openGallery(type.mimeType)
            .setPermissionsInterceptListener(AppPermissionsInterceptImpl(permissionListener))
            .setImageEngine(GlideEngine)
            .setCompressEngine(ImageFileCompressEngine())
            .setCameraInterceptListener(ImageCameraIntercept())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .isGif(false)
            .setOutputCameraDir(ImageLoaderUtils.getOutPath(3))
            .setOutputAudioDir(ImageLoaderUtils.getOutPath(3))
            .setQuerySandboxDir(ImageLoaderUtils.getOutPath(3))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    callBack.onResult(result ?: arrayListOf())
                }

                override fun onCancel() {}
            })
    }
}

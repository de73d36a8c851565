package com.cydenex.picture.impl.camera

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.utils.MediaStoreUtils

/**
 * Takes the picker's camera request to the system camera (or sound recorder). The output uri is made by the picker's
 * own helper, which also records the path that the picker reads back in its result.
 */
class ImageCameraIntercept : OnCameraInterceptListener {

    override fun openCamera(fragment: Fragment?, cameraMode: Int, requestCode: Int) {
        val context = fragment?.context ?: return
        val config = SelectorProviders.getInstance().selectorConfig
        val action: String
        val output: Uri?
        when (cameraMode) {
            SelectMimeType.TYPE_VIDEO -> {
                action = MediaStore.ACTION_VIDEO_CAPTURE
                output = MediaStoreUtils.createCameraOutVideoUri(context, config)
            }
            SelectMimeType.TYPE_AUDIO -> {
                action = MediaStore.Audio.Media.RECORD_SOUND_ACTION
                output = null
            }
            else -> {
                action = MediaStore.ACTION_IMAGE_CAPTURE
                output = MediaStoreUtils.createCameraOutImageUri(context, config)
            }
        }
        val intent = Intent(action)
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        fragment.startActivityForResult(intent, requestCode)
    }
}

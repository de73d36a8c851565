package com.cydenex.picture.impl

import android.os.Environment
import com.cydenex.c.ContextHolder
import java.io.File

/**
 * Where the picker writes what the camera, the recorder and the sandbox copies produce: folders in the app's own
 * external files dir (its files dir when there is no external storage), so no storage permission is needed.
 */
object ImageLoaderUtils {

    /**
     * Type 1 is images, 2 videos and anything else (3 in the callers) every kind of media.
     */
    fun getOutPath(type: Int): String {
        val context = ContextHolder.getContext() ?: return ""
        val dirType = when (type) {
            1 -> Environment.DIRECTORY_PICTURES
            2 -> Environment.DIRECTORY_MOVIES
            else -> "Media"
        }
        val base = context.getExternalFilesDir(dirType) ?: File(context.filesDir, dirType)
        if (!base.exists()) {
            base.mkdirs()
        }
        return base.absolutePath + File.separator
    }
}

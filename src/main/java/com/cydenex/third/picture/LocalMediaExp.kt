/*
 * Extension functions on LocalMedia that find a usable file path and classify the media as video,
 * audio or other.
 */
package com.cydenex.third.picture

import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.PictureFileUtils
import com.cydenex.c.ContextHolder

/**
 * Description: 本地媒体
 */
fun LocalMedia.getType():Int{
    // Video is tested on the resolved path and audio on the mime type, so a video gives 2, audio 3
    // and anything else 1.
    return if (PictureMimeType.isHasVideo(getFilePath())) {
        2
    } else {
        if (PictureMimeType.isHasAudio(mimeType)) {
            3
        } else {
            1
        }
    }
}

fun LocalMedia.getFilePath():String{
    var file = availablePath
    // Content URIs are resolved through PictureFileUtils with the held context; other paths are
    // returned unchanged.
    if (PictureMimeType.isContent(file)) {
        file = PictureFileUtils.getPath(ContextHolder.context, Uri.parse(file))
    }
    return file
}

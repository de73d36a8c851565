package com.cydenex.third.picture

import com.luck.picture.lib.entity.LocalMedia

/**
 * Function form of LocalMedia.getFilePath(), for callers that pass the media as an argument.
 */
fun getFilePath(media: LocalMedia): String = media.getFilePath()

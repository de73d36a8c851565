package com.cydenex.third.qq.share

import android.graphics.Bitmap

/**
 * What a QQ share carries: a titled link with a summary, and an optional picture.
 */
class QQShareContent(
    val scene: QQShareSceneEnum,
    val url: String?,
    val title: String,
    val summary: String,
    val image: Bitmap?
)

/*
 * Maps each QQ share scene to the package its share intent is addressed to.
 */
package com.cydenex.third.qq.share

/**
 * Where a QQ share goes: a chat (Friend) or QZone; the value is the app that receives it.
 */
enum class QQShareSceneEnum(val packageName: String) {
    Friend("com.tencent.mobileqq"),
    Zone("com.qzone")
}

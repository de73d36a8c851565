package com.cydenex.c

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Keys are stored as "<key>-<tag>", for example "ringKey-chat", so each tag keeps its own
 * settings.
 */
private val hintContentKey by lazy {
    "hintContentKey"
}

private val ringKey by lazy {
    "ringKey"
}

private val vibrateKey by lazy {
    "vibrateKey"
}

/**
 * A null context makes this a silent no-op.
 */
fun Context?.copy(text: String) {
    if (this == null) {
        return
    }
    val mClipData = ClipData.newPlainText("turtle", text)
    val cm =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(mClipData)
}

/**
 * 隐藏内容 默认false
 * @param tag String
 * @return Boolean
 */
fun Context?.getHideContent(tag: String) = if (this != null) getSpBoolean(
    this,
    "$hintContentKey-$tag",
    false
) else false

/**
 * 收到消息响不响 默认true
 * @param tag String
 * @return Boolean
 */
fun Context?.isRing(tag: String) =
    if (this != null) getSpBoolean(this, "$ringKey-$tag", true) else true

/**
 * 收到消息振动不振动 默认true
 * @param tag String
 * @return Boolean
 */
fun Context?.isVibrate(tag: String) =
    if (this != null) getSpBoolean(this, "$vibrateKey-$tag", true) else true

/**
 * 更新内容隐藏
 * @param tag String
 * @param status Boolean
 */
fun Context?.updateHideContent(tag: String, status: Boolean) {

    // The store is written and the status bar refreshed only on a real change, so repeating the
    // same value costs nothing. A null context reads the default false and writes nothing but can
    // still trigger the refresh.
    if (getHideContent(tag) != status) {

        this?.setSpBoolean(
            "$hintContentKey-$tag", status
        )

        StatusBarNotify.onStatusBarChange()
    }
}

/**
 * 更新消息响铃
 * @param tag String
 * @param status Boolean
 */
fun Context?.updateRing(tag: String, status: Boolean) {

    // On a null context the read gives the default true, so passing false still triggers the
    // refresh without storing anything.
    if (isRing(tag) != status) {

        this?.setSpBoolean(
            "$ringKey-$tag", status
        )

        StatusBarNotify.onStatusBarChange()
    }
}

/**
 * 更新振动
 * @param tag String
 * @param status Boolean
 */
fun Context?.updateVibrate(tag: String, status: Boolean) {

    if (isVibrate(tag) != status) {

        this?.setSpBoolean(
            "$vibrateKey-$tag", status
        )

        StatusBarNotify.onStatusBarChange()
    }
}

/**
 * 更新提示相关配置
 * @param tag String
 * @param showContent Boolean
 * @param ring Boolean
 * @param vibrate Boolean
 */
fun Context?.updateVibrate(
    tag: String,
    showContent: Boolean,
    ring: Boolean,
    vibrate: Boolean
) {
    // One changed value is enough to rewrite all three keys, and the status bar is refreshed only
    // once.
    if (getHideContent(tag) != showContent || isRing(tag) != ring || isVibrate(tag) != vibrate) {
        this?.setSpBoolean(
            "$hintContentKey-$tag", showContent
        )
        this?.setSpBoolean(
            "$ringKey-$tag", ring
        )
        this?.setSpBoolean(
            "$vibrateKey-$tag", vibrate
        )
        StatusBarNotify.onStatusBarChange()
    }
}

package com.cydenex.im.widget

/**
 * Ready means idle; both other states count as recording.
 */
enum class AudioStatus {
    // 准备录制
    Ready,

    // 录制中
    ING,

    // 取消录制
    ING_Cancel,
}

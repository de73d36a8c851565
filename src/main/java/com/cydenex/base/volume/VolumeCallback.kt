package com.cydenex.base.volume

/**
 * @description 音量组件
 */
interface VolumeCallback {

    /**
     * 音量改变了
     */
    fun volumeChanged()

}

/*
 * Host callbacks for reward verification, ad errors and full-video completion.
 */
package com.cydenex.ad.gdt.video

interface AdVideoAssemblyView {

    /**
     * 广告效验
     */
    fun adRewardVerify() {}

    /**
     * 广告出错
     */
    fun adVideoError()

    /**
     * 观看完整广告视频结束
     */
    fun adVideoOver()

}

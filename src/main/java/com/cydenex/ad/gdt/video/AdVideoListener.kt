/*
 * Single callback through which AdVideoManager reports a granted reward.
 */
package com.cydenex.ad.gdt.video

interface AdVideoListener {
    fun onAdVideoReward()
}

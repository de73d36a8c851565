/*
 * Gives each banner item an untyped image source that the banner adapter loads.
 */
package com.braravel.key.adapter

interface CodeBgBannerListener {
    val bannerInfo: Any
}

/*
 * Exposes a plain Int as the banner's image source, passed unchanged.
 */
package com.braravel.key.adapter

data class CodeBannerDefaultMode(private val banner: Int) : CodeBgBannerListener {
    override val bannerInfo: Any
        get() = banner
}

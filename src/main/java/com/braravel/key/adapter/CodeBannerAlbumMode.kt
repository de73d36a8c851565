/*
 * Exposes the wrapped AlbumMode's path as the banner's image source.
 */
package com.braravel.key.adapter

import com.quatato.base.mode.AlbumMode

data class CodeBannerAlbumMode(private val banner: AlbumMode) : CodeBgBannerListener {
    override val bannerInfo: Any
        get() = banner.path
}

/*
 * Receives album lists; onAlbumError defaults to doing nothing, so only onAlbumCallBack must be
 * implemented.
 */
package com.cydenex.base.dynamic.notify

import com.quatato.base.mode.AlbumMode

interface AlbumNotifyListener {
    fun onAlbumCallBack(data: List<AlbumMode>)
    fun onAlbumError(){

    }
}

/*
 * Relays phone album results or errors to registered AlbumNotifyListener items through findItem.
 * Registering a listener also calls AlbumListAssembly.getPhoneAlbumData, so each registration
 * starts a load. Removing any listener calls AlbumListAssembly.onDestroyed, even if other
 * listeners stay registered.
 */
package com.cydenex.base.dynamic.notify

import com.quatato.base.mode.AlbumMode
import com.cydenex.base.NotifyBase
import com.cydenex.base.dynamic.service.AlbumListAssembly

object AlbumListNotify : NotifyBase<AlbumNotifyListener>() {
    fun onAlbumCallBack(data: List<AlbumMode>) {
        findItem {
            it.onAlbumCallBack(data)
        }
    }

    fun onAlbumError() {
        findItem {
            it.onAlbumError()
        }
    }

    override fun addNotify(tag: String, view: AlbumNotifyListener) {
        super.addNotify(tag, view)
        AlbumListAssembly.getPhoneAlbumData()
    }

    override fun removeNotify(tag: Any, view: AlbumNotifyListener) {
        super.removeNotify(tag, view)
        AlbumListAssembly.onDestroyed()
    }
}

/*
 * Relays a page of photo data for an id and type to the DynamicThemeRealShowPhotoNotifyView
 * instances that NotifyBase holds, through its findItem, passing every argument on unchanged.
 */
package com.braravel.key.ui.theme

import com.cydenex.base.NotifyBase
import com.cydenex.base.dynamic.mode.DynamicMode

object DynamicThemeRealShowPhotoNotify :
    NotifyBase<DynamicThemeRealShowPhotoNotifyView>() {
    fun onDynamicThemeRealShowPhotoNotifyCallBack(
        id: Long,
        type: Int,
        page: Int,
        data: List<DynamicMode>,
        lastData: String?
    ) {
        findItem {
            it.onDynamicThemeRealShowPhotoNotifyCallBack(
                id,
                type,
                page,
                data,
                lastData
            )
        }
    }
}

/*
 * Callback contract for a page of photo data; the list is nullable here, but
 * DynamicThemeRealShowPhotoNotify always passes a non-null one.
 */
package com.braravel.key.ui.theme

import com.cydenex.base.dynamic.mode.DynamicMode

interface DynamicThemeRealShowPhotoNotifyView {
    fun onDynamicThemeRealShowPhotoNotifyCallBack(
        id: Long,
        type: Int,
        page: Int,
        data: List<DynamicMode>?,
        lastData: String?
    )
}

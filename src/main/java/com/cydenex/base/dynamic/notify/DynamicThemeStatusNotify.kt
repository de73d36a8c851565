/*
 * Relays a DynamicTypeMode status, which may be null, to registered DynamicThemeStatusNotifyView
 * items through findItem. A null status is passed on as is.
 */
package com.cydenex.base.dynamic.notify

import com.cydenex.base.NotifyBase
import com.cydenex.base.dynamic.mode.DynamicTypeMode

object DynamicThemeStatusNotify : NotifyBase<DynamicThemeStatusNotifyView>() {
    fun onDynamicTypeStatusCallBack(data: DynamicTypeMode?) {
        findItem {
            it.onDynamicTypeStatusCallBack(data)
        }
    }

}

/*
 * Relays changes to a DynamicMode item, whether it was added, removed, had its like state changed
 * or otherwise changed, to registered DynamicNotifyView items through findItem. Each item is
 * passed on unchanged.
 */
package com.cydenex.base.dynamic.notify

import com.cydenex.base.NotifyBase
import com.cydenex.base.dynamic.mode.DynamicMode

object DynamicNotify : NotifyBase<DynamicNotifyView>() {
    fun onRemoveDynamic(item: DynamicMode) {
        findItem {
            it.onRemoveDynamic(item)
        }
    }

    fun onChangeLikeDynamic(item: DynamicMode) {
        findItem {
            it.onChangeLikeDynamic(item)
        }
    }

    fun onAddDynamic(item: DynamicMode){
        findItem {
            it.onAddDynamic(item)
        }
    }

    fun onChangeDynamic(item: DynamicMode){
        findItem {
            it.onChangeDynamic(item)
        }
    }
}

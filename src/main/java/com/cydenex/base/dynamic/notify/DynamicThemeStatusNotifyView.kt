/*
 * Receives a dynamic type status that may be null; by default it does nothing.
 */
package com.cydenex.base.dynamic.notify

import com.cydenex.base.dynamic.mode.DynamicTypeMode

interface DynamicThemeStatusNotifyView {
    fun onDynamicTypeStatusCallBack(data: DynamicTypeMode?) {

    }
}

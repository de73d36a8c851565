/*
 * Listener for DynamicMode add, remove, like and change events; every method defaults to doing
 * nothing, so implementers override only what they need.
 */
package com.cydenex.base.dynamic.notify

import com.cydenex.base.dynamic.mode.DynamicMode

interface DynamicNotifyView {
    fun onAddDynamic(item: DynamicMode) {

    }

    fun onRemoveDynamic(item: DynamicMode) {

    }

    fun onChangeLikeDynamic(item: DynamicMode) {

    }

    fun onChangeDynamic(item: DynamicMode){

    }
}

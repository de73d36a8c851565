/*
 * Callback given the new state after each tap on a SwitchBarView.
 */
package com.cydenex.widget.bar.mswitch

interface SwitchBarListener {
    fun onSwitchCallBack(isSelect: Boolean)
}

/*
 * Receives the switch state chosen in LineStatusDialog.
 */
package com.braravel.key.dialog.settings

interface LineStatusListener {
    fun onLineStatus(status: Boolean)
}

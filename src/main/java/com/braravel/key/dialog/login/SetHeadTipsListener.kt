/*
 * Callbacks for SetHeadTipsDialog: onCancel from its cancel button, onNext from confirm.
 */
package com.braravel.key.dialog.login

interface SetHeadTipsListener {
    fun onCancel()
    fun onNext()
}

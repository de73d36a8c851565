/*
 * Receives the answer from LoginSetSexDialog: true from confirm, false from cancel.
 */
package com.braravel.key.dialog.login

interface ILoginSetSexHipsListener {
    fun onLoginSexHips(isOK: Boolean)
}

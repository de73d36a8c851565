/*
 * Factory callback through which an implementer builds and returns a PayDialog.
 */
package com.braravel.key.dialog

interface PayCreateListener {
    fun onCreatePayDialog(): PayDialog
}

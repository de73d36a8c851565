/*
 * Host-side hooks a recording button uses for its timer label, overlay, permission request and
 * length limit.
 */
package com.cydenex.im.widget

import android.view.View
import android.widget.TextView

interface AudioListener {
    fun onRecordTextView(): TextView?

    fun onRecordLayout(): View?

    fun onAudioPermissionRequest()

    fun onShowMaxDialog(duration: Int)
}

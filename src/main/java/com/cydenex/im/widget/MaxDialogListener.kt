package com.cydenex.im.widget

/**
 * Answer of the max-voice-length dialog: send the recording of that many seconds, or drop it.
 */
interface MaxDialogListener {
    fun onVoiceSendCallBack(duration: Int)
    fun onVoiceCancelCallBack(duration: Int)
}

package com.cydenex.im.widget

import java.io.File

/**
 * Told by ChatAudioView when a voice recording has finished and is long enough to send.
 */
interface RecordListener {
    fun onRecordSuccess(audioFile: File?, audioLength: Long)
}

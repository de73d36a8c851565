/*
 * Both callbacks have empty defaults, so a listener overrides only the ones it needs.
 */
package com.cydenex.base.audio.impl

/** Hears the end or failure of AudioPlayer's playback. */
interface OnPlayListener {
    fun onCompletion() {}
    fun onError(error: String?) {}
}

/*
 * Keeps at most one MediaPlayer in player. setDataSource always stops and releases the previous
 * player first, routes audio by setting the AudioManager mode and speakerphone, then prepares
 * asynchronously and starts once prepared. Each callback first checks that its player is still the
 * current one, so events from a player already replaced or stopped are ignored. stop clears player
 * before releasing it, so no later callback acts on the released instance, and it puts the audio
 * mode back to normal.
 */
package com.cydenex.base.audio.impl

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.cydenex.c.ContextHolder

/**
 * Plays one local file or URL at a time with MediaPlayer, through the earpiece or the speaker.
 */
object AudioPlayer {

    private var player: MediaPlayer? = null

    /**
     * MediaPlayer throws IllegalStateException when its engine is not initialized, and that counts
     * as not playing.
     */
    fun isPlaying(): Boolean = try {
        player?.isPlaying == true
    } catch (e: IllegalStateException) {
        false
    }

    fun stop() {
        val current = player ?: return
        player = null
        try {
            // stop throws when the player never got prepared, for example after a bad source; that
            // is ignored so release still runs.
            current.stop()
        } catch (e: IllegalStateException) {
        }
        current.release()
        audioManager()?.mode = AudioManager.MODE_NORMAL
    }

    /** earphone true plays through the earpiece, false through the speaker. */
    fun setDataSource(path: String, earphone: Boolean, listener: OnPlayListener) {
        stop()
        audioManager()?.let {
            it.mode = if (earphone) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
            it.isSpeakerphoneOn = !earphone
        }
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(if (earphone) AudioAttributes.USAGE_VOICE_COMMUNICATION else AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        mediaPlayer.setOnPreparedListener { if (player === it) it.start() }
        mediaPlayer.setOnCompletionListener {
            if (player === it) {
                stop()
                listener.onCompletion()
            }
        }
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            if (player === mp) {
                stop()
                listener.onError("play error $what/$extra")
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener as well.
            true
        }
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            stop()
            listener.onError(e.message)
        }
    }

    private fun audioManager(): AudioManager? =
        ContextHolder.context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
}

/*
 * A serializable media entry passed through intents; isVideo picks the video or image viewer.
 */
package com.braravel.key.ui.photo

import java.io.Serializable

data class PhotoMode(
    val path: String?,
    val cover: String?,
    val isVideo: Boolean
) : Serializable

/*
 * Opens the photo viewer when a nine-grid image is tapped, passing every album entry as a photo
 * (path, cover, video flag) together with the tapped index.
 */
package com.braravel.key.ui.impl

import android.content.Context
import android.content.Intent
import com.braravel.key.ui.photo.PhotoAct
import com.braravel.key.ui.photo.PhotoMode
import com.quatato.base.mode.AlbumMode
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.image.nine.NineClickedListener

class NineClickedListenerImpl(
    private val context: Context?
) : NineClickedListener<AlbumMode> {
    override fun onNineClicked(
        data: List<AlbumMode>,
        item: AlbumMode,
        postion: Int
    ) {
        val photos = data.map {
            PhotoMode(
                it.path, it.cover, it.isVideo()
            )
        }
        val intent = Intent(context, PhotoAct::class.java)
        intent.putExtra("position", postion)
        // ArrayList makes the list go in as a Serializable extra; with a null context the intent
        // is built but not started.
        intent.putExtra("info", ArrayList(photos))
        context?.let {
            it.startAppActivity(intent)
        }
    }
}

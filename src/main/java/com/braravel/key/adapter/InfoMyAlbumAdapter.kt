/*
 * Shows album items as thumbnails with video, own-item and head badges, and opens a full-screen
 * viewer on tap. Binding picks a thumbnail source and toggles three overlay views from the item's
 * flags. A click converts the adapter's whole data list into PhotoMode objects and passes them,
 * with the tapped position, to PhotoAct.
 */
package com.braravel.key.adapter

import android.content.Intent
import android.view.View
import com.braravel.key.R
import com.braravel.key.ui.photo.PhotoAct
import com.braravel.key.ui.photo.PhotoMode
import com.quatato.base.mode.AlbumMode
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

class InfoMyAlbumAdapter : RecyclerSingleAdapter<AlbumMode>(R.layout.info_mine_album_item),
    OnItemClickListener<AlbumMode> {


    override fun onBindViewHolder(holder: BaseViewHolder, data: AlbumMode, position: Int) {

        holder.getImageView(R.id.play_view)?.visibility = View.GONE
        // The thumbnail source falls back from cover to smallPath to path, so a video with a cover
        // shows the cover.
        holder.getImageView(R.id.imgView)?.loadImageWithCenter(data.cover ?: data.smallPath ?: data.path)
        holder.getImageView(R.id.play_view)?.visibility = if (data.isVideo()) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.imgMySelf)?.visibility = if (data.isMine()) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tvHead)?.visibility = if (data.isHead()) View.VISIBLE else View.GONE
    }

    override fun onItemClick(view: View, data: AlbumMode, holder: BaseViewHolder?) {
        run {
            val context = view.context
            // Without a holder the viewer opens at the first item. The position can index
            // photoList because that list follows getData() in the same order.
            val position = holder?.layoutPosition ?: 0
            val photoList = ArrayList<PhotoMode>()
            for (item in this@InfoMyAlbumAdapter.getData()) {
                // Only path, the video flag and cover are carried over; smallPath and the mine and
                // head flags do not reach the viewer.
                photoList.add(PhotoMode(path = item.path, isVideo = item.isVideo(), cover = item.cover))
            }

            Intent(context, PhotoAct::class.java).run {
                putExtra("info", photoList)
                putExtra("position", position)
                context.startActivity(this)
            }
        }
    }
}

/*
 * Shows one entry of a serialized album list as a centered thumbnail, with a play overlay when the
 * entry is a video, and opens a full-screen viewer when it is tapped. The "info" and "position"
 * arguments feed two lazy fields. initView reads the entry at that position. The click handler
 * converts the whole list to PhotoMode items and forwards it with the same position, again under
 * the "info" key.
 */
package com.braravel.key.ui.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.braravel.key.databinding.PhotoImgFragmentBinding
import com.braravel.key.ui.photo.PhotoAct
import com.braravel.key.ui.photo.PhotoMode
import com.quatato.base.act.AppBaseFragment
import com.quatato.base.mode.AlbumMode
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

class DynamicDetailPhotoFragment : AppBaseFragment<PhotoImgFragmentBinding>() {
    /**
     * Built on first access from the "info" argument. Elements that are not AlbumMode are dropped,
     * so this list can be shorter than the one passed in.
     */
    private val itemList: ArrayList<AlbumMode> by lazy {
        onCreateAllItemList()
    }

    private val position: Int
            by lazy {
                // Falls back to 0 when there are no arguments or the key is absent.
                arguments?.getInt("position", 0) ?: 0
            }

    override fun onCreateContentBind(): PhotoImgFragmentBinding {
        return PhotoImgFragmentBinding.inflate(layoutInflater)
    }

    private fun onCreateAllItemList(): ArrayList<AlbumMode> {
        val list = ArrayList<AlbumMode>()
        arguments?.getSerializable("info")?.let { serializable ->
            if (serializable is ArrayList<*>) {
                for (item in serializable) {
                    if (item is AlbumMode) {
                        list.add(item)
                    }
                }
            }
        }
        return list
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        mBinding.photoView.setEnable(false)
        // A position at or past the end leaves the image unset and playView at its layout default.
        // For example, position 3 with a 3-item list, or any position with an empty list.
        if (position < itemList.size) {
            val album = itemList[position]
            mBinding.photoView.loadImageWithCenter(album.onThumb())
            if (album.isVideo()) {
                mBinding.playView.visibility = View.VISIBLE
            } else {
                mBinding.playView.visibility = View.GONE
            }

        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.photoView.setOnClick {
            val list = ArrayList<PhotoMode>()
            itemList.forEach {
                list.add(PhotoMode(it.onThumb(), it.cover, it.isVideo()))
            }
            // Nothing starts when the list is empty. The position is forwarded unchanged, even
            // when filtering removed earlier elements.
            if (list.isNotEmpty()) {
                val intent = Intent(context, PhotoAct::class.java)
                intent.putExtra("position", position)
                intent.putExtra("info", list)
                context?.startAppActivity(intent)
            }
        }
    }
}

/*
 * Shows album items in a three-column grid and keeps it in step with album lists pushed through
 * AlbumListNotify. The grid and adapter are set up first, and only then does the fragment register
 * itself as a listener. It unregisters in onDestroy. Each success callback replaces the adapter's
 * data. Both the success and error callbacks show an empty-state layout when the adapter holds no
 * items.
 */
package com.braravel.key.ui.mine.album

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.braravel.key.R
import com.braravel.key.adapter.InfoMyAlbumAdapter
import com.braravel.key.databinding.LayoutRecyclerBinding
import com.quatato.base.act.AppBaseFragment
import com.quatato.base.mode.AlbumMode
import com.cydenex.base.dynamic.notify.AlbumListNotify
import com.cydenex.base.dynamic.notify.AlbumNotifyListener
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.recycler.diver.DiverItemDecoration

class InfoAlbumFragment : AppBaseFragment<LayoutRecyclerBinding>(), AlbumNotifyListener {
    private val infoMyAlbumAdapter by lazy {
        InfoMyAlbumAdapter()
    }

    override fun onCreateContentBind(): LayoutRecyclerBinding {
        return LayoutRecyclerBinding.inflate(layoutInflater)
    }

    override fun startInitView(savedInstanceState: Bundle?, rootView: View?) {
        super.startInitView(savedInstanceState, rootView)
        // Falls back to zero padding when the fragment has no context.
        val padding = context?.getResDimension(R.dimen.dp_10)?.toInt() ?: 0
        mBinding.recyclerView.setPadding(
            padding,
            padding,
            padding,
            padding
        )
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.adapter = infoMyAlbumAdapter
        // The adapter is its own click listener, so item clicks are handled inside
        // InfoMyAlbumAdapter.
        infoMyAlbumAdapter.setItemClickListener(infoMyAlbumAdapter)
        val itemDecorationSpace =
            context?.getResDimension(R.dimen.dp_7)?.toInt() ?: 0
        // The final 3 is the same value as the grid span count above.
        mBinding.recyclerView.addItemDecoration(
            DiverItemDecoration(
                0,
                itemDecorationSpace,
                0,
                itemDecorationSpace,
                3
            )
        )

        // Registering after the adapter is attached means a callback always finds the grid ready.
        AlbumListNotify.addNotify(TAG, this)
    }

    override fun onAlbumCallBack(data: List<AlbumMode>) {
        infoMyAlbumAdapter.setNewData(data)
        checkEmpty()
    }

    /**
     * Nothing is done when items exist, so the empty layout is only set, never cleared, here.
     */
    private fun checkEmpty() {
        if (infoMyAlbumAdapter.data.isEmpty()) {
            infoMyAlbumAdapter.setEmptyRes(R.layout.info_mine_album_emptry)
        }
    }

    /**
     * On error the current items are kept, and the empty layout appears only if nothing was loaded
     * yet.
     */
    override fun onAlbumError() {
        checkEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same TAG as addNotify so this instance is the one removed.
        AlbumListNotify.removeNotify(TAG, this)
    }
}

/*
 * Shows one image full-screen from the PhotoMode passed under the "info" argument, and closes the
 * hosting activity when the image is tapped.
 */
package com.braravel.key.ui.photo.img

import android.os.Bundle
import android.view.View

import com.braravel.key.databinding.PhotoImgFragmentBinding
import com.braravel.key.ui.photo.PhotoMode
import com.quatato.base.act.AppBaseFragment
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImage

class PhotoImgFragment : AppBaseFragment<PhotoImgFragmentBinding>() {
    override fun onCreateContentBind(): PhotoImgFragmentBinding = PhotoImgFragmentBinding.inflate(layoutInflater)

    /**
     * Read once on first use; a missing or non-PhotoMode argument yields null, so no image is
     * loaded.
     */
    private val item: PhotoMode? by lazy {
        arguments?.getSerializable("info") as? PhotoMode
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        item?.let {
            mBinding.photoView.loadImage(it.path)
        }
        mBinding.photoView.setOnClick {
            activity?.finish()
        }
    }
}

/*
 * Photo step of the face check. The user taps the head image to open the image picker. Because
 * this fragment is also the picker callback, the chosen file comes back to onResult, which shows
 * it and stores its path. The start button then sends that path with STEP3 through
 * FaceStatusNotify. If no valid photo has been picked, it shows a toast and goes no further. The
 * stored path is the only state shared by the picker result and the start button.
 */
package com.braravel.key.ui.mine.auth.child.face.index

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.UserInfoFaceStep2FragmentBinding
import com.braravel.key.ui.mine.auth.child.face.FaceStatusEnum
import com.braravel.key.ui.mine.auth.child.face.FaceStatusNotify
import com.luck.picture.lib.entity.LocalMedia
import com.cydenex.base.exp.file.isFileExist
import com.cydenex.c.showToast
import com.cydenex.third.picture.PictureSelectCallBack
import com.cydenex.third.picture.PictureSelectorUtils
import com.cydenex.third.picture.getFilePath
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

class FacePageIndexFragment2 : FacePageIndexFragmentBase<UserInfoFaceStep2FragmentBinding>(),
    PictureSelectCallBack {
    override fun onCreateContentBind(): UserInfoFaceStep2FragmentBinding {
        return UserInfoFaceStep2FragmentBinding.inflate(layoutInflater)
    }

    /**
     * Set only in onResult, and only when the picked file exists on disk. It stays null until
     * then, which keeps the start button from sending STEP3.
     */
    private var path: String? = null

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        // This runs after super.initView, so the gray tint replaces the white one the base sets.
        // It falls back to black when there is no context.
        setBackImageTintList(ColorStateList.valueOf(context?.getResColor(R.color.gray_3333) ?: Color.BLACK))
    }

    override fun setListener() {
        super.setListener()
        titleFrameLayout?.visibility = View.VISIBLE
        mBinding.tvStartFace.setOnClick {
            // Both null and "" count as no photo, so the toast shows and STEP3 is not sent.
            if (path.isNullOrEmpty()) {
                context?.showToast(context?.getResString(R.string.please_select_a_photo_of_yourself))
                return@setOnClick
            }
            FaceStatusNotify.onFaceStatusChangeCallBack(path, FaceStatusEnum.STEP3)
        }
        mBinding.headImgButton.setOnClick {
            // The fragment itself is passed here and implements PictureSelectCallBack, so the
            // selection is delivered to onResult below.
            PictureSelectorUtils.openCommonIcon(
                this,
                PictureSelectorUtils.SelectType.IMAGE,
                this,
                this
            )
        }
    }

    /**
     * Only the first picked item is used, and an empty list is ignored. If the file does not
     * exist, the path and the shown image stay as they were, so an earlier valid pick survives a
     * bad one.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        if (result.isEmpty()) return
        val item = result[0]

        getFilePath(item).takeIf { isFileExist(it) }?.let { localPath ->

            mBinding.headImg.loadImageWithCenter(localPath)
            this.path = localPath
        }
    }

    override fun onCreateRootRes(): Int {
        return R.layout.layout_xiu_layer_view
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }
}

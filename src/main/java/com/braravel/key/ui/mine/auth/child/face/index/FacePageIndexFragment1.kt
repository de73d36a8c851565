/*
 * First screen of the face check. It shows the title bar and a head icon. Tapping the start button
 * reports STEP2 through FaceStatusNotify with a null path, and whoever listens there moves the
 * flow on. The back button and the instructions button come from FacePageIndexFragmentBase.
 */
package com.braravel.key.ui.mine.auth.child.face.index

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.UserInfoFaceStep1FragementBinding
import com.braravel.key.ui.mine.auth.child.face.FaceStatusEnum
import com.braravel.key.ui.mine.auth.child.face.FaceStatusNotify
import com.cydenex.widget.base.setOnClick

class FacePageIndexFragment1 : FacePageIndexFragmentBase<UserInfoFaceStep1FragementBinding>() {
    override fun onCreateContentBind(): UserInfoFaceStep1FragementBinding {
        return UserInfoFaceStep1FragementBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        // FacePageIndexFragmentBase does not change the title bar's visibility, so this page turns
        // it on itself.
        titleFrameLayout?.visibility = View.VISIBLE
        mBinding.autonymInfo.imgAuth.setImageResource(R.drawable.icon_autonym_head)
    }

    override fun setListener() {
        super.setListener()
        // No photo exists yet at this step, so null goes with STEP2.
        mBinding.tvStartFace.setOnClick { v: View? ->
            FaceStatusNotify.onFaceStatusChangeCallBack(
                null, FaceStatusEnum.STEP2
            )
        }
    }

    override fun onCreateRootRes(): Int {
        return R.layout.layout_xiu_full_view
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }
}

/*
 * Page shown when face verification fails. It titles itself with the certification error text and
 * draws an image chosen by the logged-in user's gender. Its next button reopens the image picker,
 * and a picked file that exists is sent back into the flow as STEP3 through FaceStatusNotify, so
 * the user can retry with a new photo. The picker answers through an anonymous
 * PictureSelectCallBack that forwards to this fragment's OnResultCallbackListener onResult.
 * Cancelling the picker does nothing.
 */
package com.braravel.key.ui.mine.auth.child.face.status

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.UserInfoFaceStatusErrorFragmentBinding
import com.braravel.key.ui.mine.auth.child.face.FaceStatusEnum
import com.braravel.key.ui.mine.auth.child.face.FaceStatusNotify
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.cydenex.base.exp.file.isFileExist
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isBoy
import com.cydenex.base.user.ui.LoginEdBaseFragment
import com.cydenex.third.picture.PictureSelectCallBack
import com.cydenex.third.picture.PictureSelectorUtils
import com.cydenex.third.picture.getFilePath
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class FacePageResultErrorFragment : LoginEdBaseFragment<UserInfoFaceStatusErrorFragmentBinding>(),
    OnResultCallbackListener<LocalMedia> {
    override fun onCreateContentBind(): UserInfoFaceStatusErrorFragmentBinding {
        return UserInfoFaceStatusErrorFragmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        setBack(backButton)
        // The base class does not show the title bar, so this page turns it on itself.
        titleFrameLayout?.visibility = View.VISIBLE
        titleView?.text = context?.getResString(R.string.certification_error)
        initUserInfo()
    }

    override fun setListener() {
        super.setListener()
        mBinding.nextButton.setOnClick {
            // The anonymous callback passes the list to the nullable onResult below, so both
            // callback types share one handler.
            PictureSelectorUtils.openCommonIcon(this, PictureSelectorUtils.SelectType.IMAGE, this, object : PictureSelectCallBack {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) = this@FacePageResultErrorFragment.onResult(result)
            })
        }
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        // Updates for any other user are ignored. The image is then chosen from the stored login
        // user, not from the login argument.
        if (LoginManger.loginUser?.userId == login.userId) {
            if (isBoy(LoginManger.loginUser)) {
                mBinding.imgFaceResult.setImageResource(R.drawable.icon_face_suc_boy)
            } else {
                mBinding.imgFaceResult?.setImageResource(R.drawable.icon_face_suc_girl)
            }
        }
    }

    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        // A null or empty result ends here, leaving the page unchanged.
        if (result.isNullOrEmpty()) return
        val item = result[0]

        // Only the first item is used. If its file is missing, nothing is sent and the page stays
        // as it is.
        getFilePath(item).takeIf { isFileExist(it) }?.let { localPath ->
            FaceStatusNotify.onFaceStatusChangeCallBack(localPath, FaceStatusEnum.STEP3)
        }
    }


    /**
     * Cancelling the picker leaves the user on this page with no change.
     */
    override fun onCancel() {
    }
}

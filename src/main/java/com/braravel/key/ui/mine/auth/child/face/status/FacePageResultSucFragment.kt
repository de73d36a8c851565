/*
 * Page shown after face verification succeeds. It shows the title bar with the success text and
 * asks AuthStatusManager to load the auth list from the service with false. When a login update
 * arrives for the current user, it picks the boy or girl image from that update.
 */
package com.braravel.key.ui.mine.auth.child.face.status

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.UserInfoFaceStatusSucFragmentBinding
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isBoy
import com.cydenex.base.user.service.info.auto.AuthStatusManager
import com.cydenex.base.user.ui.LoginEdBaseFragment
import com.cydenex.widget.base.getResString

class FacePageResultSucFragment : LoginEdBaseFragment<UserInfoFaceStatusSucFragmentBinding>() {
    override fun onCreateContentBind(): UserInfoFaceStatusSucFragmentBinding {
        return UserInfoFaceStatusSucFragmentBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        setBack(backButton)
        // The base class does not show the title bar, so this page turns it on itself.
        titleFrameLayout?.visibility = View.VISIBLE
        // The page's next_button is handed to setBack as well as the toolbar back button, so both
        // get the same handling.
        setBack(rootView?.findViewById<View>(R.id.next_button))
        titleView?.text = context?.getResString(R.string.certification_successful)
        initUserInfo()
        // This runs on each initView, so it runs again whenever the view is rebuilt.
        AuthStatusManager.getAuthListFormService(false)
    }


    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        if (LoginManger.loginUser?.userId == login.userId) {
            // Gender comes from the update itself. Because the ids matched above, this is the
            // current user.
            if (isBoy(login)) {
                mBinding.imgFaceResult.setImageResource(R.drawable.icon_face_suc_boy)
            } else {
                mBinding.imgFaceResult.setImageResource(R.drawable.icon_face_suc_girl)
            }
        }
    }


}

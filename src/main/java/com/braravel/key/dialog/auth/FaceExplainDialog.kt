/*
 * Bottom sheet with explanatory text whose content view is handed to UrlRuleManager for setup; its
 * single confirm button does nothing but close the sheet.
 */
package com.braravel.key.dialog.auth

import android.content.Context
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.UserInfoFaceExplainDialogBinding
import com.braravel.key.ui.web.UrlRuleManager
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.widget.base.setOnClick

class FaceExplainDialog(context: Context) : AppBaseBottomDialog<UserInfoFaceExplainDialogBinding>(context), View.OnClickListener {
    override fun onCreateContentBind() = UserInfoFaceExplainDialogBinding.inflate(
        layoutInflater
    )

    override fun layoutRes(): Int {
        return R.layout.user_info_face_explain_dialog
    }

    override fun initView() {
        // The dialog itself is the click listener, so this button ends up in onClick below and
        // dismisses.
        mBinding.sureButton.setOnClick(this)
        UrlRuleManager.initView(mBinding.contentTv)
    }

    override fun onClick(v: View) {
        dismiss()
    }

}

/*
 * Blocking dialog for the face flow that offers two exits: cancel closes it and also closes the
 * FaceResultAct screen, while confirm closes it and reports FaceStatusEnum.STEP1 through
 * FaceStatusNotify.
 */
package com.braravel.key.dialog.auth

import android.content.Context
import com.braravel.key.databinding.UserInfoFaceFailDialogBinding
import com.braravel.key.ui.mine.auth.child.face.FaceResultAct
import com.braravel.key.ui.mine.auth.child.face.FaceStatusEnum
import com.braravel.key.ui.mine.auth.child.face.FaceStatusNotify
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.ActivityController
import com.cydenex.widget.base.setOnClick

class FaceFailDialog(context: Context) : AppBaseCenterDialog<UserInfoFaceFailDialogBinding>(context) {
    override fun onCreateContentBind() =UserInfoFaceFailDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Back press and outside taps are both disabled, so the dialog can only be closed with one
        // of its two buttons, and each button leads to one of the two outcomes.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mBinding.cancelButton.setOnClick {
            dismiss()
            ActivityController.closeAct(FaceResultAct::class.java)
        }

        mBinding.sureButton.setOnClick {
            dismiss()
            FaceStatusNotify.onFaceStatusChangeCallBack(null, FaceStatusEnum.STEP1)
        }
    }
}

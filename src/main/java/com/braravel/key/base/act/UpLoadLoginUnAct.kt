/*
 * Uses the same dialog and outcome handling as the signed-in version, but on a signed-out base
 * screen.
 */
package com.braravel.key.base.act

import androidx.viewbinding.ViewBinding
import com.braravel.key.R
import com.quatato.base.http.upload.UpdateActionCallBack
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.user.ui.LoginUnBaseActivity
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString

/**
 * A signed-out (login or registration) screen that uploads files with the registration token; the same upload
 * steps as [UpLoadLoginEdAct].
 */
abstract class UpLoadLoginUnAct<T : ViewBinding> : LoginUnBaseActivity<T>(), UpdateActionCallBack {

    protected fun showDialogUpLoadDialog() = showDialogFormRes(R.string.upload_ing)

    override fun onUpLoadProgress(progress: String) = showDialog("${getResString(R.string.upload_ing)} $progress%")

    override fun onUpdateCallBack(updateSucList: List<UpdateBean>, updateErrorList: List<UpdateBean>, isAll: Boolean) {
        dismissLoadDialog()
        // The dialog is closed before either branch, so a failure never leaves it open.
        if (isAll) onUpdateCallBackSuc(updateSucList) else showToast(getResString(R.string.upload_error))
    }

    /**
     * The body is empty, so a screen that needs no result can skip overriding it; a full success
     * then just closes the dialog.
     */
    open fun onUpdateCallBackSuc(list: List<UpdateBean>) {}
}

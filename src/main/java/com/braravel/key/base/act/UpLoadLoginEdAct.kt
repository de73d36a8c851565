/*
 * Turns upload callbacks into load dialog text and a single outcome: the dialog is closed, then
 * either the subclass gets the uploaded list or the user sees an error toast.
 */
package com.braravel.key.base.act

import androidx.viewbinding.ViewBinding
import com.braravel.key.R
import com.quatato.base.http.upload.UpdateActionCallBack
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString

/**
 * A signed-in screen that uploads files: [showDialogUpLoadDialog] before UpLoadImpl.startRequest(token, this),
 * progress in the load dialog, and [onUpdateCallBackSuc] once every file is uploaded.
 */
abstract class UpLoadLoginEdAct<T : ViewBinding> : LoginEdBaseActivity<T>(), UpdateActionCallBack {

    protected fun showDialogUpLoadDialog() = showDialogFormRes(R.string.upload_ing)

    /**
     * Replaces the dialog text on each report; for example, progress "40" shows the uploading
     * text, a space and "40%".
     */
    override fun onUpLoadProgress(progress: String) = showDialog("${getResString(R.string.upload_ing)} $progress%")

    override fun onUpdateCallBack(updateSucList: List<UpdateBean>, updateErrorList: List<UpdateBean>, isAll: Boolean) {
        dismissLoadDialog()
        // Only isAll true calls onUpdateCallBackSuc; a partial result just shows the error toast.
        if (isAll) onUpdateCallBackSuc(updateSucList) else showToast(getResString(R.string.upload_error))
    }

    abstract fun onUpdateCallBackSuc(list: List<UpdateBean>)
}

/*
 * Handles upload progress and results for a fragment, where the context may already be gone when a
 * callback arrives.
 */
package com.braravel.key.base.fragment

import androidx.viewbinding.ViewBinding
import com.braravel.key.R
import com.quatato.base.act.AppBaseFragment
import com.quatato.base.http.upload.UpdateActionCallBack
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString

/** A fragment that uploads files; the same upload steps as UpLoadLoginEdAct. */
abstract class UpLoadAppFragment<T : ViewBinding> : AppBaseFragment<T>(), UpdateActionCallBack {

    protected fun showDialogUpLoadDialog() = showDialogFormRes(R.string.upload_ing)

    override fun onUpLoadProgress(progress: String) {
        // Without a context the text is only the number; for example, progress "40" shows " 40%".
        showDialog("${context?.getResString(R.string.upload_ing) ?: ""} $progress%")
    }

    override fun onUpdateCallBack(updateSucList: List<UpdateBean>, updateErrorList: List<UpdateBean>, isAll: Boolean) {
        dismissLoadDialog()
        // Without a context the failure toast is skipped, but the dialog is still dismissed first.
        if (isAll) onUpdateCallBackSuc(updateSucList) else context?.showToast(context?.getResString(R.string.upload_error))
    }

    open fun onUpdateCallBackSuc(list: List<UpdateBean>) {}
}

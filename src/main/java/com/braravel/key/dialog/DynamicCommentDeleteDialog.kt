/*
 * Confirms deleting a comment. showDialog stores the dynamic and comment ids before showing, and
 * the sure button later reads them to call removeComment on the given assembly.
 */
package com.braravel.key.dialog

import android.content.Context
import com.braravel.key.databinding.DynamicCommentDelDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.comment.DynamicCommentAssembly
import com.cydenex.widget.base.setOnClick

/** Asks before deleting one's own comment; sure deletes it through the comment assembly. */
class DynamicCommentDeleteDialog(context: Context, private val commentAssembly: DynamicCommentAssembly?) :
    AppBaseCenterDialog<DynamicCommentDelDialogBinding>(context) {

    private var dynamicId: Long? = null
    private var commentId: Long = 0L

    override fun onCreateContentBind() = DynamicCommentDelDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick { dismiss() }
        mBinding.sureButton.setOnClick {
            dismiss()
            // The dialog is dismissed first in every case. Nothing is removed when dynamicId or
            // the assembly is null.
            dynamicId?.let { commentAssembly?.removeComment(it, commentId) }
        }
    }

    fun showDialog(dynamicId: Long?, commentId: Long) {
        // Ids are stored before the show, so the buttons act on this call's ids.
        this.dynamicId = dynamicId
        this.commentId = commentId
        super.showDialog()
    }
}

/*
 * Presents a bottom menu for one comment on a dynamic, with reply, delete and cancel. show()
 * stores the dynamic and the comment, and the reply and delete clicks do nothing until both are
 * set. Reply opens an input dialog and delete opens a delete dialog. Each is created lazily and
 * shares this dialog's comment assembly, and this menu dismisses after handing off.
 */
package com.braravel.key.dialog

import android.app.Activity
import android.content.Context
import com.braravel.key.databinding.DynamicCommentOperationDialogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.comment.CommentMode
import com.cydenex.base.comment.DynamicCommentAssembly
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.widget.base.setOnClick

class DynamicCommentOperationDialog(
    context: Context,
    private val commentAssembly: DynamicCommentAssembly?
) : AppBaseBottomDialog<DynamicCommentOperationDialogBinding>(context) {
    override fun onCreateContentBind(): DynamicCommentOperationDialogBinding =
        DynamicCommentOperationDialogBinding.inflate(layoutInflater)

    private var dynamicMode: DynamicMode? = null
    private var commentMode: CommentMode? = null

    /**
     * Each dialog is created once on first use and reused for every later click.
     */
    private val delTipsDialog by lazy {
        DynamicCommentDeleteDialog(context, commentAssembly)
    }
    private val commentInputDialog by lazy {
        DynamicCommentInputDialog(context, commentAssembly)
    }

    override fun initView() {
        mBinding.replyButton.setOnClick {
            val dynamic = dynamicMode ?: return@setOnClick
            val comment = commentMode ?: return@setOnClick
            // Replies always go under a top-level comment. For example, a reply to comment 7 whose
            // parentId is 3 uses 3, while a top-level comment 7 with parentId 0 uses 7.
            val parentId = if (comment.parentId > 0) comment.parentId else comment.id
            // isCommon() becomes canPrivateComment, which decides whether private starts selected
            // and whether it can be toggled.
            commentInputDialog.show(
                activity,
                dynamic.id,
                parentId,
                dynamic.isCommon()
            )
            dismiss()
        }
        mBinding.deleteButton.setOnClick {
            val dynamic = dynamicMode ?: return@setOnClick
            val comment = commentMode ?: return@setOnClick
            // Deletion targets the comment's own id, not its parent.
            delTipsDialog.showDialog(dynamic.id, comment.id)
            dismiss()
        }
        mBinding.cancelButton.setOnClick {
            dismiss()
        }
    }

    fun show(activity: Activity, dynamicMode: DynamicMode, commentMode: CommentMode) {
        showDialogBindActivity(activity)
        this.commentMode = commentMode
        this.dynamicMode = dynamicMode
    }

    override fun proportion(): Double = 0.95
}

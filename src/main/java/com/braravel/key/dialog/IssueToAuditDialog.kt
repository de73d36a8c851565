/*
 * Centered confirmation dialog that passes a stored audit JSON payload to an album action handler.
 * Callers open it through show, which displays the dialog and then keeps the handler and payload
 * in fields. The confirm button later reads both fields, and the cancel button only dismisses.
 */
package com.braravel.key.dialog

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.braravel.key.databinding.MineAblumUploadIssueAuditDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.dynamic.service.AlbumActionAssembly
import com.cydenex.widget.base.setOnClick

class IssueToAuditDialog(context: Context) :
    AppBaseCenterDialog<MineAblumUploadIssueAuditDialogBinding>(context) {
    private var albumActionAssembly: AlbumActionAssembly? = null
    private var auditJson: JSONObject? = null

    override fun onCreateContentBind(): MineAblumUploadIssueAuditDialogBinding {
        return MineAblumUploadIssueAuditDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        mBinding.cancelButton.setOnClick {
            dismiss()
        }

        mBinding.sureButton.setOnClick {
            // Both fields stay null until show has run, so a confirm click before that does
            // nothing.
            auditJson?.also { json ->
                albumActionAssembly?.audit(json)
            }
        }
    }

    fun show(
        albumActionAssembly: AlbumActionAssembly,
        auditJson: JSONObject,
    ) {
        super.showDialog()
        this.albumActionAssembly = albumActionAssembly
        this.auditJson = auditJson
    }
}

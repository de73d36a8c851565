/*
 * Centered confirmation dialog for leaving a team. The session id arrives through showDialog, and
 * confirm closes the dialog before passing that id to TeamAssembly.quitTeam.
 */
package com.braravel.key.dialog.team

import android.content.Context
import com.braravel.key.databinding.ImTeamQuitDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.im.asssembly.im.TeamAssembly
import com.cydenex.widget.base.setOnClick

class TeamQuitDialog(context: Context, private val assembly: TeamAssembly) :
    AppBaseCenterDialog<ImTeamQuitDialogBinding>(context) {

    private var sessionId: String? = null

    override fun onCreateContentBind(): ImTeamQuitDialogBinding {
        return ImTeamQuitDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick {
            dismiss()
        }
        mBinding.sureButton.setOnClick {
            dismiss()
            assembly.quitTeam(sessionId)
        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)
        // Only a String argument replaces the stored id; any other argument, including null,
        // leaves the id from an earlier show in place.
        if (any is String) {
            sessionId = any
        }
    }
}

/*
 * Centered confirmation dialog for dissolving a team. show stores a session id and displays the
 * given reason text. Confirm closes the dialog and then passes that id to
 * TeamAssembly.dissolveTeam, while cancel only closes it.
 */
package com.braravel.key.dialog.team

import android.content.Context
import com.braravel.key.databinding.ImTeamDissolveDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.im.asssembly.im.TeamAssembly
import com.cydenex.widget.base.setOnClick

class TeamDissolveDialog(context: Context, private val actionAssembly: TeamAssembly) :
    AppBaseCenterDialog<ImTeamDissolveDialogBinding>(context) {

    private var sessionId: String? = null

    override fun onCreateContentBind(): ImTeamDissolveDialogBinding {
        return ImTeamDissolveDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick {
            dismiss()
        }
        mBinding.sureButton.setOnClick {
            dismiss()
            actionAssembly.dissolveTeam(sessionId)
        }
    }


    fun show(sessionId: String?, reason: String) {
        showDialog()
        // The confirm click reads this id, so the value from the latest show is used; it may be
        // null and is forwarded unchanged.
        this.sessionId = sessionId
        mBinding.contentTv.text = reason
    }
}

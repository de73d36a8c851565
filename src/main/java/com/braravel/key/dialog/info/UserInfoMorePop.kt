/*
 * Drop-down menu on a user profile with block and report actions. showAsDropDown opens it and
 * stores the user. Each button closes the popup first, then uses that user. Block opens
 * BlockAddDialog with the user's imUserId, and report opens ReportCommonAct with the userId as
 * text and the user entry type. With no user stored, both buttons only close the popup.
 */
package com.braravel.key.dialog.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.braravel.key.databinding.InfoMorePopBinding
import com.braravel.key.dialog.block.BlockAddDialog
import com.braravel.key.ui.feedback.ReportCommonAct
import com.quatato.base.dialog.AppBasePop
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.feed.ReportEnterTypeEnum
import com.cydenex.im.asssembly.im.BlockAssembly
import com.cydenex.widget.base.setOnClick

class UserInfoMorePop(context: Context, private val assembly: BlockAssembly): AppBasePop<InfoMorePopBinding>(
    context
) {

    private var userId = 0L
    private var user: UserBean? = null

    override fun onCreateContentBind(): InfoMorePopBinding {
        return InfoMorePopBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView(context: Context) {
        super.initView(context)
        mBinding.blackButton.setOnClick {
            dismiss()
            // Returns from the click lambda only, after the popup has already closed.
            val user = user ?: return@setOnClick
            blockOprHintDialog.showDialog(user.imUserId)
        }
        mBinding.reportButton.setOnClick {
            dismiss()
            val user = user ?: return@setOnClick
            ReportCommonAct.openAct(context, user.userId.toString(), ReportEnterTypeEnum.user)
        }
    }

    /**
     * Created on the first block tap and reused afterwards; it shares the assembly passed to this
     * popup.
     */
    private val blockOprHintDialog: BlockAddDialog by lazy {
        BlockAddDialog(context, assembly)
    }

    fun showAsDropDown(anchor: View?, userId: Long, user: UserBean?) {
        super.showAsDropDown(anchor)
        // Stored after showing, which is fine because only later button taps read these fields.
        this.userId = userId
        this.user = user
    }

}

/*
 * Shows a bottom "more" sheet for one feed item. showDialog stores the item and compares its
 * userId with the logged-in user, so the delete entry shows for the user's own posts and the
 * report entry shows for everyone else's. A click first dismisses the sheet. A report click then
 * opens the report screen with the item id, and a delete click hands the item to the action
 * assembly. Cancel only dismisses. The item stays null until showDialog receives a
 * DynamicItemMode.
 */
package com.braravel.key.dialog

import android.content.Context
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.DynamicMoreDialogBinding
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.feedback.ReportCommonAct
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.service.DynamicActionAssembly
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.feed.ReportEnterTypeEnum
import com.cydenex.widget.base.setOnClick

/**
 * 动态举报 更多弹窗
 */
class DynamicMoreDialog(context: Context, private val actionAssembly: DynamicActionAssembly) :
    AppBaseBottomDialog<DynamicMoreDialogBinding>(context), View.OnClickListener {

    override fun onCreateContentBind(): DynamicMoreDialogBinding =
        DynamicMoreDialogBinding.inflate(layoutInflater)

    private var item: DynamicMode? = null

    override fun initView() {
        mBinding.apply {
            reportButton.setOnClick(this@DynamicMoreDialog) //举报
            delButton.setOnClick(this@DynamicMoreDialog) //删除
            cancelButton.setOnClick(this@DynamicMoreDialog) //取消
        }
    }

    /**
     * These are looked up by id in the dialog's view on first use and are null when no view with
     * that id exists, so the visibility changes below are then skipped.
     */
    private val delButton: View? by lazy {
        findViewById(R.id.del_button)
    }
    private val reportButton: View? by lazy {
        findViewById(R.id.report_button)
    }

    override fun onClick(v: View) {
        dismiss()
        when (v) {
            mBinding.reportButton -> { //举报
                // If no item was stored yet, no report screen opens.
                item?.let {
                    ReportCommonAct.openAct(context, it.id.toString(), ReportEnterTypeEnum.circle)
                }
                dismiss()
            }
            mBinding.delButton -> { //删除
                // The item may be null here if the sheet was shown with anything other than a
                // DynamicItemMode.
                actionAssembly.onDelDynamic(item)
            }
        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)
        if (any is DynamicItemMode) {
            item = any.item
            // With nobody logged in, the right side is null, so isMine is true only when the
            // item's userId is also null.
            val isMine = any.item.userId == LoginManger.getLoginUser()?.userId
            delButton?.visibility = if (isMine) View.VISIBLE else View.GONE
            reportButton?.visibility = if (isMine) View.GONE else View.VISIBLE
        }
    }

    override fun layoutRes(): Int = R.layout.dynamic_more_dialog

    override fun proportion(): Double = 0.95
}

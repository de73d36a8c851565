/*
 * Shows a share sheet for one feed item, built on ShareBaseDialog, and supplies the base with the
 * views used as its WeChat and QQ buttons. showDialogBindActivity takes a DynamicItemMode, passes
 * its share URL to the base, stores the item and sets url. The extra "share to my dynamic" entry
 * dismisses the sheet and asks the optional action assembly to share the stored item's id. When no
 * assembly was given, that click only dismisses.
 */
package com.braravel.key.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.braravel.key.databinding.DynamicShareDialogBinding
import com.braravel.key.dialog.share.ShareBaseDialog
import com.braravel.key.model.DynamicItemMode
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.service.DynamicActionAssembly
import com.cydenex.base.user.db.LoginManger
import com.cydenex.widget.base.setOnClick

/**
 * 动态弹窗分享
 */
class DynamicShareDialog(
    context: Context,
    private val actionAssembly: DynamicActionAssembly? = null
) : ShareBaseDialog<DynamicShareDialogBinding>(context) {

    private var item: DynamicMode? = null

    override fun onCreateContentBind(): DynamicShareDialogBinding =
        DynamicShareDialogBinding.inflate(layoutInflater)

    override fun onWxFriendButton(): LinearLayout = mBinding.llWxShareFriends

    override fun onWxZoneButton(): View = mBinding.llWxShareDynamic

    override fun onQQButton(): View = mBinding.qqButton

    override fun initView() {
        // The base class's setup is kept before the extra entry's click handler is added.
        super.initView()
        mBinding.llShreMyDynamic.setOnClick {
            dismiss()
            //分享到我的动态
            actionAssembly?.shareToMyDynamic(item?.id)
        }
    }

    override fun showDialogBindActivity(activity: Activity, any: Any?) {
        super.showDialogBindActivity(activity, any)
        if (any is DynamicItemMode) {
            super.showDialog(any.item.shareUrl)
            item = any.item
            val loginUser = LoginManger.getLoginUser()
            //是我的动态
            val isMine = any.item.userId == loginUser?.userId
            //是我的分享
            val isMyShare = any.item.shareUser?.userId == loginUser?.userId
            mBinding.llShreMyDynamic.visibility = if (isMine || isMyShare) View.GONE else View.VISIBLE
            url = any.item.shareUrl
        }
    }
}

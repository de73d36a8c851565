/*
 * Concrete share dialog that inflates its own binding and gives the base dialog the two WeChat
 * buttons and the QQ button from the included share layout.
 */
package com.braravel.key.dialog.share

import android.content.Context
import android.view.View
import com.braravel.key.databinding.ShareCommonDialogBinding

class ShareCommonDialog(context: Context) : ShareBaseDialog<ShareCommonDialogBinding>(context) {

    override fun onCreateContentBind(): ShareCommonDialogBinding =
        ShareCommonDialogBinding.inflate(layoutInflater)

    override fun onWxFriendButton(): View = mBinding.shareLayout.llWxShareFriends

    override fun onWxZoneButton(): View = mBinding.shareLayout.llWxShareDynamic

    override fun onQQButton(): View = mBinding.shareLayout.qqButton
}

/*
 * Centered dialog opened when the sign-in streak covers the whole day list. Its initView builds
 * two texts, each made of two parts. The first is a title plus a day unit. The second is a reward
 * line chosen by the user's VIP status. For each text, a highlight colour and the second part are
 * passed to replaceContentColor.
 */
package com.braravel.key.ui.mine.sign.index

import android.content.Context
import android.text.SpannableString

import com.braravel.key.R
import com.braravel.key.databinding.SignInFinishSucDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.exp.replaceContentColor
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.isVip
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class SignInSucFinishDialog(context: Context) :
    AppBaseCenterDialog<SignInFinishSucDialogBinding>(context) {
    override fun onCreateContentBind(): SignInFinishSucDialogBinding {
        return SignInFinishSucDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The VIP check below uses the user returned here at the time initView runs.
        val login = LoginManger.getLoginUser()

        val day = context.getResString(R.string.sign_in_finish_day_title)
        val dayUnit = context.getResString(R.string.sign_in_finish_day)
        val string = SpannableString(day + dayUnit)
        replaceContentColor(string, context.getResColor(R.color.color_E0A0FF), dayUnit)
        mBinding.tvSignDay.text = string

        // VIP and ordinary users see different title and action strings. Both branches build and
        // colour the text in the same way.
        if (isVip(login)) {
            val signVip = context.getResString(R.string.sign_in_vip_finish_title)
            val signVipBt = context.getResString(R.string.sign_in_vip_finish_to)
            val signVipStr = SpannableString(signVip + signVipBt)
            replaceContentColor(
                signVipStr,
                context.getResColor(R.color.color_E0A0FF),
                signVipBt
            )
            mBinding.tvSignReward.text = signVipStr
        } else {
            val signVip = context.getResString(R.string.sign_in_common_finish_title)
            val signVipBt = context.getResString(R.string.sign_in_common_finish_to)
            val signVipStr = SpannableString(signVip + signVipBt)
            replaceContentColor(
                signVipStr,
                context.getResColor(R.color.color_E0A0FF),
                signVipBt
            )

            mBinding.tvSignReward.text = signVipStr
        }

        // Tapping the root view closes the dialog. If rootView is null, no listener is set.
        rootView?.setOnClick {
            dismiss()
        }

    }
}

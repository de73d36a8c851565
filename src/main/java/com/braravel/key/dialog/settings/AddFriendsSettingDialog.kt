/*
 * Shows a bottom dialog for picking one of three AddFriendEnum options (All, Vip, Money) and sends
 * the choice with an amount to AddFriendsSettingListener. showDialog(any, money) preselects an
 * option through refreshView. refreshView marks the matching row as selected, stores the type, and
 * shows the amount field and help link only for Money. On confirm, Money needs a positive amount,
 * and the other options send 0. The help link closes this dialog while CoinExchangeHelpDialog is
 * open, and this dialog opens again when that one closes.
 */
package com.braravel.key.dialog.settings

import android.content.Context
import android.view.View
import android.widget.EditText
import com.braravel.key.R
import com.braravel.key.databinding.MineSettingAddFriendsDialogBinding
import com.braravel.key.dialog.coin.CoinExchangeHelpDialog
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.softkey.SoftKeyBoardDetector
import com.cydenex.base.user.service.setting.addfriend.AddFriendEnum
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class AddFriendsSettingDialog(context: Context, private val listener: AddFriendsSettingListener) :
    AppBaseBottomDialog<MineSettingAddFriendsDialogBinding>(context), View.OnClickListener {
    /**
     * Maps each option to its row view so refreshView can set every row's selected state in one
     * loop. It is filled in initView, so it is empty before that.
     */
    private val haspMap by lazy {
        hashMapOf<AddFriendEnum, View>()
    }
    /**
     * The type Int of the current option is what sureButton sends. It stays All until refreshView
     * changes it.
     */
    private var type = AddFriendEnum.All.type
    private val etApplyMoney by lazy { findViewById<EditText>(R.id.etApplyMoney) }
    private val coinHelperView by lazy { findViewById<View>(R.id.tvKeyEchangeHelper) }
    private val allLinearlayout by lazy { findViewById<View>(R.id.ll_home_selected_alluser) }
    private val vipLinearLayout by lazy { findViewById<View>(R.id.ll_home_selected_vip) }
    private val moneyLinearLayout by lazy { findViewById<View>(R.id.ll_home_selected_money) }

    override fun onCreateContentBind(): MineSettingAddFriendsDialogBinding =
        MineSettingAddFriendsDialogBinding.inflate(layoutInflater)

    private val coinExchangeHelpDialog by lazy {
        CoinExchangeHelpDialog(context)
    }

    override fun initView() {
        haspMap[AddFriendEnum.All] = allLinearlayout
        haspMap[AddFriendEnum.Vip] = vipLinearLayout
        haspMap[AddFriendEnum.Money] = moneyLinearLayout
        mBinding.apply {
            llHomeSelectedAlluser.setOnClick(this@AddFriendsSettingDialog)
            llHomeSelectedVip.setOnClick(this@AddFriendsSettingDialog)
            llHomeSelectedMoney.setOnClick(this@AddFriendsSettingDialog)
            sureButton.setOnClick(this@AddFriendsSettingDialog)
            tvKeyEchangeHelper.setOnClick(this@AddFriendsSettingDialog)
            cancelButton.setOnClick { dismiss() }

        }
        // Show this dialog again once the help dialog is closed
        coinExchangeHelpDialog.setOnDismissListener {
            this@AddFriendsSettingDialog.showDialog()
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            mBinding.llHomeSelectedAlluser -> {
                refreshView(AddFriendEnum.All.type)
            }
            mBinding.llHomeSelectedVip -> {
                refreshView(AddFriendEnum.Vip.type)
            }
            mBinding.llHomeSelectedMoney -> {
                refreshView(AddFriendEnum.Money.type)
            }
            mBinding.tvKeyEchangeHelper -> {
                // This dialog is dismissed first; the help dialog's dismiss listener set in
                // initView brings it back.
                dismiss()
                val title = getResString(context, R.string.coin_k_explain)
                val hint = getResString(context, R.string.coin_k_explain_hint)
                coinExchangeHelpDialog.show(title, hint)
            }
            mBinding.sureButton -> {
                // The amount stays 0 for All and Vip, so only the Money branch below can change
                // what is sent.
                var money = 0f
                if (type == AddFriendEnum.Money.type) {
                    money = etApplyMoney.text.toString().let {
                        if (it.isNotEmpty()) {
                            // An empty field or text that is not a number counts as 0 and is
                            // rejected below.
                            it.toFloatOrNull() ?: 0f
                        } else {
                            0f
                        }
                    }
                    // For example, "12.5" gives 12.5 and is accepted, while "abc" or "0" gives 0.
                    // That shows the hint toast and returns, so the dialog stays open and the
                    // listener is not called.
                    if (money <= 0f) {
                        showToast(
                            context, getResString(
                                context, R.string.add_friend_setting_money_hint
                            )
                        )
                        return
                    }
                }
                // The listener runs before dismiss, so it receives the type and amount while this
                // dialog is still showing.
                listener.onFriendType(type, money)
                dismiss()
            }
        }
    }

    /**
     * Selection and text change only when any is an Int. For Money the amount is written with
     * Float formatting, so 5f shows as "5.0"; for any other type the field is cleared.
     */
    fun showDialog(any: Any?, money: Float) {
        super.showDialog(any)
        if (any is Int) {
            refreshView(any)
            if (any == AddFriendEnum.Money.type) {
                etApplyMoney?.setText("${money}")
            } else {
                etApplyMoney?.setText("")
            }
        }
    }

    /**
     * A non-Int argument does nothing. An Int that matches no option deselects every row but is
     * still stored as type and hides the amount field.
     */
    private fun refreshView(any: Any?) {
        if (any is Int) {
            haspMap.iterator().forEach {
                it.value.isSelected = (any == it.key.type)
            }
            type = any
            if (any == AddFriendEnum.Money.type) {
                etApplyMoney?.visibility = View.VISIBLE
                coinHelperView?.visibility = View.VISIBLE
                // Opens the soft keyboard on the amount field as soon as Money is picked.
                SoftKeyBoardDetector.showKeyBord(etApplyMoney)
            } else {
                etApplyMoney?.visibility = View.GONE
                coinHelperView?.visibility = View.GONE
            }
        }
    }
}

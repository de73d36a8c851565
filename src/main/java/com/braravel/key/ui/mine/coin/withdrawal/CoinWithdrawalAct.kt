/*
 * Shows a withdrawal screen that moves the user's coin balance to a bank account. The activity
 * registers as a listener on MyCoinAssembly for balance results and drives a CoinExchangeAssembly
 * to submit the withdrawal. Each login update redraws the bank row and then requests the balance,
 * which comes back through onCoinCallBack. A successful exchange lowers the balance locally,
 * refetches it and shows a tip dialog. The listener added in initView is removed in onDestroy
 * under the same TAG.
 */
package com.braravel.key.ui.mine.coin.withdrawal

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.braravel.key.R
import com.braravel.key.databinding.CoinWithdrawalActivityBinding
import com.braravel.key.dialog.coin.CoinSuccessTipsDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.bank.BankEnum
import com.cydenex.base.user.service.coin.CoinExchangeAssembly
import com.cydenex.base.user.service.coin.CoinExchangeAssemblyView
import com.cydenex.base.user.service.coin.MyCoinAssembly
import com.cydenex.base.user.service.coin.MyCoinAssemblyView
import com.cydenex.base.user.service.coin.MyCoinMode
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.text.edit.MoneyEditView

class CoinWithdrawalAct : LoginEdBaseActivity<CoinWithdrawalActivityBinding>(),
    MyCoinAssemblyView, CoinExchangeAssemblyView {

    private val coinSuccessTipsDialog by lazy { CoinSuccessTipsDialog(this) }
    /**
     * Built with this activity as its view, so exchange results come back to onExchangeCoinSuc.
     */
    private val exchangeAssembly by lazy { CoinExchangeAssembly(this) }
    /**
     * These views are looked up by id rather than through mBinding, so each can be null and every
     * use goes through ?.
     */
    private val coinTv by lazy { findViewById<TextView>(R.id.tvCoin) }
    private val moneyEdit by lazy { findViewById<MoneyEditView>(R.id.etMoney) }
    private val bankLogoIv by lazy { findViewById<ImageView>(R.id.imgBankLogo) }
    private val bankNameTv by lazy { findViewById<TextView>(R.id.tvBankName) }
    private val bankGoIv by lazy { findViewById<View>(R.id.imgo) }


    /**
     * Both interfaces declare onCoinError, so Kotlin requires an explicit override; this one keeps
     * the MyCoinAssemblyView default.
     */
    override fun onCoinError() {
        super<MyCoinAssemblyView>.onCoinError()
    }

    override fun onCreateContentBind(): CoinWithdrawalActivityBinding {
        return CoinWithdrawalActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must stay paired with removeNotify in onDestroy under the same TAG, or the activity
        // stays registered after it is destroyed.
        MyCoinAssembly.addNotify(TAG, this)
        setBack(backButton)

        titleView?.text = getResString(R.string.withdrawal)
        titleView?.setTextColor(getResColor(R.color.white))
        titleFrameLayout.setBackgroundColor(getResColor(R.color.color_7230EE))
        backImg?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(getResColor(R.color.white))) }
        addObserver(savedInstanceState, exchangeAssembly)


        initUserInfo()

    }

    override fun setListener() {
        super.setListener()
        mBinding.tvAllMoney.setOnClick {
            // Copies the displayed balance into the amount field, e.g. "12.5"; "0.0" is used only
            // when coinTv itself is null.
            val text = coinTv?.text?.toString() ?: "0.0"
            moneyEdit?.text = Editable.Factory.getInstance().newEditable(text)
            // Puts the cursor after the copied amount.
            moneyEdit?.setSelection(text.length)
        }

        mBinding.llWithDrawal.setOnClick {
            startAppActivity(Intent(this, BackAddAct::class.java))
        }

        mBinding.tvBtnWithdrawal.setOnClick {
            val money = moneyEdit?.text.toString()
            // Checks run in order, amount first and then bank, and fetchMoneyCoin is called only
            // when both pass; the bank check reads the stored login user, not the bank row on
            // screen.
            if (TextUtils.isEmpty(money)){
                showToast(getResString(R.string.please_enter_coin))
                return@setOnClick
            }
            if (TextUtils.isEmpty(LoginManger.loginUser?.bankCode)) {
                showToast(getResString(R.string.please_enter_bank))
                return@setOnClick
            }

            exchangeAssembly.fetchMoneyCoin(money)
        }

    }

    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        val bank = BankEnum.getBank(login.bankCode)
        // A code that is empty or unknown to BankEnum both show the select-bank prompt with the
        // arrow, and the logo is hidden.
        if (TextUtils.isEmpty(login.bankCode) || bank == null) {
            bankLogoIv?.isVisible = false
            bankNameTv?.text = getResString(R.string.please_select_bank)
            bankGoIv?.isVisible = true
        } else {
            bankLogoIv?.isVisible = true
            bankGoIv?.isVisible = false
            bankLogoIv?.setImageResource(bank.iconRes)
            bankNameTv?.text = bank.text
        }
        // Every login update also refetches the balance, which redraws coinTv through
        // onCoinCallBack.
        MyCoinAssembly.getMyCoinHttp()

    }

    override fun onCoinCallBack(myCoinMode: MyCoinMode) {
        var balance = myCoinMode.balance
        // An empty balance is shown as "0.0", the same fallback the all-money button copies.
        coinTv?.text = if (TextUtils.isEmpty(balance)) "0.0" else balance

    }

    override fun onExchangeCoinSuc(money: String) {
        // Lowers the balance locally before the refetch.
        MyCoinAssembly.reduceBalance(money)
        MyCoinAssembly.getMyCoinHttp()
        // The amount is put into the hint text, e.g. "50" into withdrawal_suc_hint.
        coinSuccessTipsDialog.showDialogBindActivity(this,String.format(getResString(R.string.withdrawal_suc_hint),money))
    }

    override fun onDestroy() {
        super.onDestroy()
        MyCoinAssembly.removeNotify(TAG, this)
    }

    /**
     * Supplies the toolbar layout whose title and back views initView recolours.
     */
    open override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

}

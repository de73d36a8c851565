/*
 * Screen for adding or editing the withdrawal bank card. It fills the bank, holder name and card
 * number from the logged-in user, lets the user pick a bank in BankSelectAct, and saves through
 * AddBackAssembly. The chosen bank is held in backEnum, which setBankInfo sets from a bank code
 * and which both the save check and the picker launch read. The current code goes to the picker
 * under the "info" extra and comes back under the same key, and the typed name and number are
 * carried over so switching banks does not erase them. When AddBackAssembly reports success
 * through bindBankSuc, the screen closes.
 */
package com.braravel.key.ui.mine.coin.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.braravel.key.R
import com.braravel.key.databinding.CoinWithdrawalBankAddActivityBinding
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.bank.AddBackAssembly
import com.cydenex.base.user.service.bank.AddBackAssemblyView
import com.cydenex.base.user.service.bank.BankEnum
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class BackAddAct: LoginEdBaseActivity<CoinWithdrawalBankAddActivityBinding>(), AddBackAssemblyView {

    override fun contentLayoutRes(): Int {
        return R.layout.coin_withdrawal_bank_add_activity
    }

    override fun onCreateContentBind(): CoinWithdrawalBankAddActivityBinding {
        return CoinWithdrawalBankAddActivityBinding.inflate(layoutInflater)
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }

    private val backLogoIv by lazy {
        findViewById<ImageView>(R.id.imgBankLogo)
    }

    private val bankNameTv by lazy {
        findViewById<TextView>(R.id.tvBankName)
    }

    private val bankNameTipsTv by lazy {
        findViewById<EditText>(R.id.etName)
    }

    private val backNumberTv by lazy {
        findViewById<EditText>(R.id.etAccount)
    }

    private val addBackAssembly by lazy { AddBackAssembly(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registers addBackAssembly through addObserver, passing the saved state, before the save
        // button can call it.
        addObserver(savedInstanceState, addBackAssembly)
        setBack(getBackButton())
        getTitleView()?.text = getResString(R.string.bank_add)

        getRightButtonView()?.isEnabled = true
        getRightButtonView()?.setBackgroundResource(R.drawable.button_transparent)
        getRightButtonView()?.text = getResString(R.string.save)
        getRightButtonView()?.setTextColor(getResColor(R.color.gray_3333))

        initUserInfo()

    }

    /**
     * Fills the form from the logged-in user's stored bank code, holder name and number, and an
     * unknown or empty code leaves the form in its empty state.
     */
    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        setBankInfo(
            login.bankCode,
            login.bankName,
            login.bankNo
        )
    }


    /**
     * Selected bank, or null when none is chosen or the code matched no BankEnum entry, and save
     * refuses to proceed while it is null.
     */
    private var backEnum: BankEnum? = null


    private fun setBankInfo(
        type: String?,
        holderName: String? = null,
        cardNumber: String? = null
    ) {
        val bank = BankEnum.getBank(type)
        backEnum = bank

        // No match also clears both text fields, so any typed holder name or number is dropped,
        // and placeholder text replaces the bank name.
        if (bank == null) {
            backLogoIv?.visibility = View.GONE
            bankNameTv?.text = "请选择银行卡"
            bankNameTipsTv?.setText("")
            backNumberTv?.setText("")
        } else {
            backLogoIv?.visibility = View.VISIBLE
            backLogoIv?.setImageResource(bank.iconRes)
            bankNameTv?.text = bank.text
            bankNameTipsTv?.setText(holderName)
            backNumberTv?.setText(cardNumber)
        }
    }




    override fun setListener() {
        super.setListener()

        getRightButtonView()?.setOnClick {  //保存
            val holderName = bankNameTipsTv?.text?.toString()?.trim()
            val cardNumber = backNumberTv?.text?.toString()?.trim()

            // Checks run in the order bank, holder name, card number, and only the first failure
            // is shown.
            if (backEnum == null) {
                showToast(getResString(R.string.please_select_bank))
                return@setOnClick
            }

            if (TextUtils.isEmpty(holderName)){
                showToast(getResString(R.string.please_enter_account_holder_name))
                return@setOnClick
            }

            if (TextUtils.isEmpty(cardNumber)) { //卡号
                showToast(getResString(R.string.please_enter_bank_number))
                return@setOnClick
            }

            addBackAssembly.bindBank(backEnum?.type ?: return@setOnClick, holderName ?: "", cardNumber ?: "")
        }

        this.findViewById<View>(R.id.llBankinfo)?.setOnClick { //选择银行卡
            val intent = Intent(this, BankSelectAct::class.java).apply {
                putExtra("info", backEnum?.type)
            }
            startActivityForResult(ACTIVITY_BASE_LAUNCH, intent)
        }


    }

    override fun bindBankSuc() {
        finish()
    }

    override fun onActivityResult(result: ActivityResult?) {
        super.onActivityResult(result)
        // Only a RESULT_OK result applies, and the current field contents are read first and
        // passed back so the new bank keeps what the user typed.
        if (Activity.RESULT_OK == result?.resultCode) {
            val holderName = bankNameTipsTv?.text?.toString()?.trim()
            val cardNumber = backNumberTv?.text?.toString()?.trim()
            setBankInfo(result?.data?.getStringExtra("info"), holderName, cardNumber)
        }
    }

}

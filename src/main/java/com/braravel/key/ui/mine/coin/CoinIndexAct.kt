/*
 * Shows the user's coin balances and links to the coin detail, withdrawal and recharge screens.
 * The activity registers itself with MyCoinAssembly under TAG in initView and unregisters in
 * onDestroy. Each onResume requests fresh data, which arrives in onCoinCallBack and is written
 * into four TextViews by setMoney. Recharge goes through rechargeDialog, and startPay sends the
 * price selected there to payAssembly as a COIN payment.
 */
package com.braravel.key.ui.mine.coin

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.base.act.PayBaseActivity
import com.braravel.key.databinding.CoinIndexActivityBinding
import com.braravel.key.dialog.coin.CoinExchangeHelpDialog
import com.braravel.key.dialog.coin.CoinRechargeDialog
import com.braravel.key.ui.mine.coin.detail.CoinDetailAct
import com.braravel.key.ui.mine.coin.detail.CoinKeyDetailAct
import com.braravel.key.ui.mine.coin.withdrawal.CoinWithdrawalAct
import com.cydenex.base.exp.keepTwoDecimals
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.exp.setContentSize
import com.cydenex.base.pay.PaySceneEnum
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.base.user.service.coin.MyCoinAssembly
import com.cydenex.base.user.service.coin.MyCoinAssemblyView
import com.cydenex.base.user.service.coin.MyCoinMode
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
 * 我的优币
 */
class CoinIndexAct : PayBaseActivity<CoinIndexActivityBinding>(), View.OnClickListener,
    MyCoinAssemblyView {
    override fun onCreateContentBind(): CoinIndexActivityBinding {
        return CoinIndexActivityBinding.inflate(layoutInflater)
    }

    /**
     * Lazy lookups by id. setMoney takes a nullable TextView and skips the assignment when a
     * lookup found nothing.
     */
    private val coinExchangeHelpDialog by lazy {
        CoinExchangeHelpDialog(this)
    }
    private val balanceKeyExchangeTv by lazy {
        findViewById<TextView>(R.id.tvBalanceKeyExchange)
    }
    private val balanceTv by lazy {
        findViewById<TextView>(R.id.tvBalance)
    }
    private val obtainTv by lazy {
        findViewById<TextView>(R.id.tvObtain)
    }
    private val examineTv by lazy {
        findViewById<TextView>(R.id.tvExamine)
    }

    private val rechargeDialog by lazy {
        CoinRechargeDialog(this, this)
    }

    override fun contentLayoutRes(): Int {
        return R.layout.coin_index_activity
    }

    override fun onCreateRootRes(): Int {
        return R.layout.layout_xiu_full_view
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This is the first access to rechargeDialog, so the dialog is created here and attached
        // to the activity lifecycle. After that, payAssembly is registered.
        lifecycle.addObserver(rechargeDialog)
        addObserver(savedInstanceState, payAssembly)
        // Paired with the removeNotify call in onDestroy, which uses the same TAG.
        MyCoinAssembly.addNotify(TAG, this)

        setBackImageTintList(ColorStateList.valueOf(Color.WHITE))

        titleView?.setTextColor(Color.WHITE)

        setBack(backButton)

        titleView?.text = getResString(R.string.coin)
    }

    override fun setListener() {
        super.setListener()
        mBinding.headView.tvKeyDetail.setOnClick(this)

        mBinding.headView.rechargeButton.setOnClick(this)
        mBinding.tvDetailTips.setOnClick(this)
        mBinding.codeWithdrawl.tvExamineText.setOnClick(this)
        mBinding.codeWithdrawl.tvWithdrawal.setOnClick(this)
    }

    /**
     * Picks the action by comparing the clicked view with each bound view. A view not listed here
     * does nothing.
     */
    override fun onClick(view: View) {
        if (view == mBinding.headView.tvKeyDetail) {
            startAppActivity(Intent(this, CoinKeyDetailAct::class.java))
        } else if (view == mBinding.headView.rechargeButton) {
            //充值优币
            rechargeDialog.showDialog()
        } else if (view == mBinding.tvDetailTips) {
            startAppActivity(Intent(this, CoinDetailAct::class.java))
        } else if (view == mBinding.codeWithdrawl.tvExamineText) {
            coinExchangeHelpDialog.show(
                getResString(R.string.audit_amount_description_title),
                getResString(R.string.audit_amount_description_hint)
            )
        } else if (view == mBinding.codeWithdrawl.tvWithdrawal) {
            startAppActivity(Intent(this, CoinWithdrawalAct::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, so balances are requested again
        // after coming back from the detail or withdrawal screens.
        MyCoinAssembly.getMyCoinHttp()
    }

    override fun onCoinCallBack(myCoinMode: MyCoinMode) {

        // gold and balance use the larger sp_27 size, and total and audit use the smaller sp_20.
        setMoney(balanceKeyExchangeTv, myCoinMode.gold, getResDimension(R.dimen.sp_27))

        setMoney(balanceTv, myCoinMode.balance, getResDimension(R.dimen.sp_27))
        setMoney(obtainTv, myCoinMode.total, getResDimension(R.dimen.sp_20))
        setMoney(examineTv, myCoinMode.audit, getResDimension(R.dimen.sp_20))
    }

    /**
     * The text is the money_title string followed by the amount, or by 0.00 when the amount is
     * empty. For money 12.5, the text is money_title followed by 12.5. setContentSize receives the
     * original money string, so in the empty case it gets an empty string.
     */
    private fun setMoney(textView: TextView?, money: String, size: Int) {

        val s = SpannableString(
            getResString(R.string.money_title) + if (TextUtils.isEmpty(money)) "0.00" else money
        )
        s.setContentSize(size, money)
        textView?.text = s
    }

    override fun startPay(type: PayWayRequestEnum) {
        // If nothing is selected in the dialog, both money and pricesId are null. Otherwise money
        // goes through keepTwoDecimals before it is sent.
        val currentSelectData = rechargeDialog.getCurrentSelectData()
        payAssembly.startPay(
            this,
            type,
            sceneType = PaySceneEnum.COIN,
            money = currentSelectData?.money?.keepTwoDecimals(),
            pricesId = rechargeDialog.getCurrentSelectData()?.id
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        MyCoinAssembly.removeNotify(TAG, this)
    }

}

/*
 * Bottom dialog for buying coins: it lists price options in a three-column grid and shows the
 * logged-in user's balance. Showing it registers the dialog with RechargeManager, which delivers
 * price lists or errors through the callbacks here. The adapter reports the selected price, and
 * that selection relabels the pay button. Pressing pay closes this dialog and opens a payment
 * dialog supplied by the listener. The registration is removed when the lifecycle reports
 * destruction.
 */
package com.braravel.key.dialog.coin

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.CoinRechargePricesAdapter
import com.braravel.key.adapter.RechargeSelectListener
import com.braravel.key.databinding.CoinRechargeDialogBinding
import com.braravel.key.dialog.PayCreateListener
import com.braravel.key.dialog.PayDialog
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.coin.CoinRechargePricesListener
import com.cydenex.base.user.service.coin.RechargeManager
import com.cydenex.base.user.service.info.vip.CoinListBean
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class CoinRechargeDialog(context: Context, private val listener: PayCreateListener) : AppBaseBottomDialog<CoinRechargeDialogBinding>(context),
    RechargeSelectListener, CoinRechargePricesListener {
    /**
     * The pay dialog is created only on the first pay click and then reused. If the listener
     * returns null, pay just closes this dialog.
     */
    private val payDialog: PayDialog? by lazy { listener.onCreatePayDialog() }

    override fun onCreateContentBind(): CoinRechargeDialogBinding {
        return CoinRechargeDialogBinding.inflate(layoutInflater)
    }

    private val adapter: CoinRechargePricesAdapter by lazy {
        CoinRechargePricesAdapter(this)
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.adapter = adapter
        // The adapter is registered as its own item click listener, so clicks update the selection
        // inside the adapter.
        adapter.setItemClickListener(adapter)


        // Pay stays disabled until a non-empty price list arrives or an item is selected.
        mBinding.payButton.isEnabled = false
        mBinding.payButton.setOnClick {
            dismiss()
            payDialog?.showDialog()
        }
    }


    override fun showDialog() {
        super.showDialog()
        // Falls back to "0" when no user is logged in or the balance is null.
        mBinding.coinNumberTv.text = LoginManger.getLoginUser()?.balance ?: "0"

        // Registration is keyed by getTAG() and is undone in onDestroyed.
        RechargeManager.addNotify(getTAG(), this)
    }

    override fun onCoinRechargePricesCallBack(data: List<CoinListBean>) {
        // An empty list disables pay.
        mBinding.payButton.isEnabled = data.size > 0
        // The selection is reset to the first item only when the item count changes. For example,
        // going from 0 to 6 prices selects index 0, while a refresh with the same 6 prices keeps
        // the current position.
        val needUpdate = data.size != adapter.data.size
        adapter.setNewData(data)

        if (needUpdate) {
            adapter.setCurrentSelectPosition(0)
        }

    }


    override fun onCoinRechargePricesError() {
        showToast(context, getResString(context, R.string.net_error))
    }


    override fun onRechargeSelectCallBack(item: CoinListBean?) {
        mBinding.payButton.isEnabled = true
        // The label joins the pay text, "(", the money title, ",", the item's money and ")".
        mBinding.payButton.text = getResString(context, R.string.pay) + "(" +
            getResString(context, R.string.money_title) + "," + item?.money + ")"

    }


    /**
     * 当前选择的金额
     */
    fun getCurrentSelectData(): CoinListBean? {
        return adapter.currentSelectPosition
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        RechargeManager.removeNotify(getTAG(), this)
    }

}

/*
 * Drives a form section where the user picks how winners are chosen: a random winner count, or a
 * list of specific winning numbers. The mode buttons call setCurrentLuckWinn, which updates
 * luckWinnEnum, the selection marks and which input block is shown. The add button opens a dialog
 * whose callback, setOrderNumber, rejects duplicates before adding to the adapter. The getters
 * read the mode, count, numbers and prize text from this shared state.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.adapter.DynamicLuckNumberAdapter
import com.braravel.key.dialog.DynamicLuckDrawNumberDialog
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class LuckDrawWinnImpl(rootView: View) : BaseAssemblyImpl(rootView) {

    private val radioRandomButton by lazy { rootView.findViewById<View>(R.id.radioRandom) }
    private val radioRandomStatusView by lazy { rootView.findViewById<View>(R.id.radioRandom_status_view) }
    private val llRandomPrizeCount by lazy { rootView.findViewById<View>(R.id.llRandomPrizeCount) }
    private val randomPersonNumberTv by lazy { rootView.findViewById<TextView>(R.id.etPrizeCount) }

    private val orderPrizeButton by lazy { rootView.findViewById<View>(R.id.radioOrderPrize) }
    private val orderPrizeStatusView by lazy { rootView.findViewById<View>(R.id.order_Prize_status_view) }
    private val llOrderPrize by lazy { rootView.findViewById<View>(R.id.llOrderPrize) }
    private val addOrderNumberView by lazy { rootView.findViewById<View>(R.id.tvAdd) }

    private val recyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerViewLuckDrawNum) }
    private val contentEdt by lazy { rootView.findViewById<EditText>(R.id.etPrizeContent) }

    private var luckWinnEnum: LuckWinnEnum = LuckWinnEnum.Random

    private val luckNumberAdapter by lazy { DynamicLuckNumberAdapter() }

    /**
     * The dialog gets setOrderNumber as its callback, so any number passed through it is checked
     * for duplicates before it reaches the adapter.
     */
    private val luckDrawNumberDialog by lazy { DynamicLuckDrawNumberDialog(context, ::setOrderNumber) }

    override fun onCreate() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = luckNumberAdapter

        radioRandomButton?.setOnClick {
            setCurrentLuckWinn(LuckWinnEnum.Random)
        }
        orderPrizeButton?.setOnClick {
            setCurrentLuckWinn(LuckWinnEnum.Order)
        }
        addOrderNumberView?.setOnClick {
            luckDrawNumberDialog.show()
        }

        // Applies the initial Random mode so the marks and visible block match the field before
        // any click.
        setCurrentLuckWinn(luckWinnEnum)
    }

    /**
     * Scans a copy of the adapter data, skipping nulls; a match shows a toast and returns false
     * without adding. E.g. with [3, 7], 7 gives false, while 5 is appended and returns true.
     */
    internal fun setOrderNumber(number: Int): Boolean {
        ArrayList(luckNumberAdapter.data).forEach {
            if (it == null) {
                return@forEach
            }
            if (it == number) {
                showToast(context, context.getResString(R.string.winning_number_un_same))
                return false
            }
        }
        luckNumberAdapter.addItem(number)
        return true
    }

    private fun setCurrentLuckWinn(luckWinnEnum: LuckWinnEnum) {
        this.luckWinnEnum = luckWinnEnum

        radioRandomStatusView?.isSelected = luckWinnEnum == LuckWinnEnum.Random
        orderPrizeStatusView?.isSelected = luckWinnEnum == LuckWinnEnum.Order

        llRandomPrizeCount?.visibility = if (luckWinnEnum == LuckWinnEnum.Random) View.VISIBLE else View.GONE
        // Exactly one of the two blocks is visible at a time.
        llOrderPrize?.visibility = if (luckWinnEnum == LuckWinnEnum.Random) View.GONE else View.VISIBLE
    }

    /**
     * Gives 0 in Order mode and for empty text, so a typed count only counts while Random is
     * active; e.g. "12" gives 12.
     */
    fun getRandomPersonNumber() = if (luckWinnEnum == LuckWinnEnum.Random) {
        val number = randomPersonNumberTv.text?.toString()
        if (!TextUtils.isEmpty(number)) {
            // Non-numeric text such as "1a", or a value beyond Int range, gives 0.
            number?.toIntOrNull() ?: 0
        } else {
            0
        }
    } else {
        0
    }

    fun getWinNumberList(): ArrayList<Int>? {
        val numberList = ArrayList<Int>()
        // Only entries that are Numbers are kept, converted to Int, so nulls are dropped; a new
        // list is built on each call.
        numberList.addAll(luckNumberAdapter.data.mapNotNull { (it as? Number)?.toInt() })
        return numberList
    }

    fun getPrizeContent() = contentEdt?.text?.toString() ?: ""

    fun getWinnWay() = luckWinnEnum
}

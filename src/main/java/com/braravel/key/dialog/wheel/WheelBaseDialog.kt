/*
 * Base for bottom dialogs that pick one item from a wheel. Subclasses supply the wheel and its
 * items; both are created lazily and loaded in initView. showDialog preselects the row matching
 * its argument, and selectData reports the current row to the WheelListener.
 */
package com.braravel.key.dialog.wheel

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.widget.wheel.WheelView

abstract class WheelBaseDialog<D : WheelTextProvider, B : ViewBinding>(
    context: Context,
    private val listener: WheelListener<D>
) : AppBaseBottomDialog<B>(context) {

    protected val wheelView by lazy { onCreateWheelView() }
    protected val dataList by lazy { onCreateDataList() }

    override fun initView() {
        super.initView()
        val data = wheelView.selectedItemData
        wheelView.setData(dataList)
    }

    fun selectData() {
        // With no selected item, nothing is reported and selectItem is not called.
        val data = wheelView.selectedItemData as D?
        data?.let {
            listener.onSelectCallBack(it)
            selectItem(it)
        }
    }

    open fun selectItem(item: D) {}

    abstract fun onCreateWheelView(): WheelView<D>
    abstract fun onCreateDataList(): List<D>

    override fun showDialog(any: Any?) {
        super.showDialog(any)
        // The first item whose onType() equals the argument is selected, and the return leaves
        // showDialog. With no match, the previous selection stays.
        dataList.onEachIndexed { index, wheelTextProvider ->
            if (wheelTextProvider.onType() == any) {
                wheelView.setSelectedItemPosition(index)
                return
            }
        }
    }
}

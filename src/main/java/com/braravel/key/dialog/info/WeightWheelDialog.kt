/*
 * Shows a wheel picker of whole weights from 30 to 100 and keeps the chosen weight in one field.
 * Callers seed that field with bindCurrentSelect before showDialog, which hands it, floored at 0,
 * to the base dialog. Turning the wheel updates it through selectItem. The confirm button closes
 * the dialog and then calls selectData, while cancel only closes it.
 */
package com.braravel.key.dialog.info

import android.content.Context
import com.braravel.key.databinding.MineInfoWeightSelectDialogBinding
import com.braravel.key.dialog.wheel.WheelBaseDialog
import com.braravel.key.dialog.wheel.WheelListener
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.wheel.WheelView
import kotlin.math.max

class WeightWheelDialog(
    context: Context,
    listener: WheelListener<WeightWheelBean>
) : WheelBaseDialog<WeightWheelBean, MineInfoWeightSelectDialogBinding>(context, listener) {

    /**
     * Holds a weight in kg, not a list position; it stays 0 until it is bound or a row is
     * selected.
     */
    private var currentSelectWeight: Int = 0

    fun bindCurrentSelect(currentSelectWeight: Int) {
        this.currentSelectWeight = currentSelectWeight
    }

    fun getSelect(): Int {
        return currentSelectWeight
    }

    override fun onCreateDataList(): List<WeightWheelBean> {
        return ArrayList<WeightWheelBean>().apply {
            (30..100).forEach {
                add(WeightWheelBean(it))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateWheelView(): WheelView<WeightWheelBean> =
        mBinding.wheelLayout.pickView as WheelView<WeightWheelBean>

    override fun onCreateContentBind(): MineInfoWeightSelectDialogBinding {
        return MineInfoWeightSelectDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.wheelLayout.cancelButton.setOnClick {
            dismiss()
        }
        mBinding.wheelLayout.sureButton.setOnClick {
            dismiss()
            // Runs after dismiss, so the selection is reported while the dialog is already
            // closing.
            selectData()
        }
    }

    override fun selectItem(item: WeightWheelBean) {
        super.selectItem(item)
        currentSelectWeight = item.weight
    }

    override fun showDialog() {
        // A negative seed such as -5 becomes 0 here; zero and positive values pass unchanged.
        super.showDialog(max(currentSelectWeight, 0))
    }
}

/*
 * Height picker offering 150 to 230 cm in one-centimetre steps. bindCurrentSelect seeds the
 * current height, selectItem tracks it as the wheel moves, and getSelect reads it. showDialog
 * passes that value to the base class, raising anything below 150 to 150. Confirm closes the
 * dialog and calls selectData.
 */
package com.braravel.key.dialog.info

import android.content.Context
import com.braravel.key.databinding.MineInfoWeightSelectDialogBinding
import com.braravel.key.dialog.wheel.WheelBaseDialog
import com.braravel.key.dialog.wheel.WheelListener
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.wheel.WheelView

class HeightWheelDialog(
    context: Context,
    listener: WheelListener<HeightWheelBean>
) : WheelBaseDialog<HeightWheelBean, MineInfoWeightSelectDialogBinding>(context, listener) {

    /**
     * Starts at 0, which showDialog treats as 150.
     */
    private var currentSelectHeight = 0

    fun bindCurrentSelect(currentSelectHeight: Int) {
        this.currentSelectHeight = currentSelectHeight
    }

    fun getSelect(): Int {
        return currentSelectHeight
    }

    override fun onCreateDataList(): List<HeightWheelBean> {
        val data = mutableListOf<HeightWheelBean>()
        // The range is inclusive, giving 81 rows; a height's row index is height minus 150.
        for (i in 150..230){
            data.add(HeightWheelBean(i))
        }
        return data
    }

    override fun selectItem(item: HeightWheelBean) {
        super.selectItem(item)
        currentSelectHeight = item.height
    }

    override fun onCreateWheelView(): WheelView<HeightWheelBean> {
        // Unchecked cast, so pickView must hold HeightWheelBean items.
        return mBinding.wheelLayout.pickView as WheelView<HeightWheelBean>
    }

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
            selectData()
        }
    }

    override fun showDialog() {
        // An unbound 0 becomes 150 and a bound 180 stays 180; values above 230 pass through
        // unchanged.
        super.showDialog(if (currentSelectHeight < 150) 150 else currentSelectHeight)
    }
}

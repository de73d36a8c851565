/*
 * Wheel picker over five fixed education levels, built on WheelBaseDialog. bindCurrentSelect seeds
 * the remembered label before showing, and selectItem updates it as the wheel moves. showDialog
 * then scrolls the wheel to the entry whose label matches. Confirm closes the dialog and calls
 * selectData to report the choice to the WheelListener.
 */
package com.braravel.key.dialog.info

import android.content.Context
import com.braravel.key.databinding.MineInfoWeightSelectDialogBinding
import com.braravel.key.dialog.wheel.WheelBaseDialog
import com.braravel.key.dialog.wheel.WheelListener
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.wheel.WheelView

class EducationWheelDialog(
    context: Context,
    listener: WheelListener<EducationBean>
) : WheelBaseDialog<EducationBean, MineInfoWeightSelectDialogBinding>(context, listener) {

    /**
     * Matched by label text, not id. A null or unknown label leaves the wheel where the base class
     * placed it.
     */
    private var currentSelectEducation: String? = null

    fun bindCurrentSelect(currentSelectEducation: String?) {
        this.currentSelectEducation = currentSelectEducation
    }

    /**
     * Ids are not consecutive (249 is skipped), so a row's position is not its id; read the id
     * through onType.
     */
    override fun onCreateDataList(): List<EducationBean> {
        val data = mutableListOf<EducationBean>()
        data.add(EducationBean(247, "初中"))
        data.add(EducationBean(248, "高中"))
        data.add(EducationBean(250, "专科"))
        data.add(EducationBean(251, "本科"))
        data.add(EducationBean(252, "硕士"))
        return data
    }

    override fun selectItem(item: EducationBean) {
        super.selectItem(item)
        currentSelectEducation = item.getWheelText()
    }

    override fun onCreateWheelView(): WheelView<EducationBean> {
        // Unchecked cast, so the layout's pickView must hold EducationBean items.
        return mBinding.wheelLayout.pickView as WheelView<EducationBean>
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
        super.showDialog()
        // 初始化下上次选中记录
        dataList.forEachIndexed { index, educationBean ->
            if (currentSelectEducation == educationBean.getWheelText()) {
                // For example, a remembered "本科" matches index 3, so the fourth row is selected.
                wheelView.setSelectedItemPosition(index)
            }
        }
    }

}

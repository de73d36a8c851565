/*
 * Lets the user pick up to three cities from a two-level list and returns them as the "data"
 * string list extra with RESULT_OK. The addressAssembly observer is asked for "city_common.json",
 * and the list it delivers to onLocalAddress fills the father adapter and the first entry's
 * children. Tapping a father entry swaps the child list, and tapping a child adds a removable chip
 * to addressSelect through saveSelectItem. selectData and the chips stay in step, and any cities
 * passed in through the same "data" extra are restored as chips at start.
 */
package com.braravel.key.ui.mine.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.CityPermanentChildAdapter
import com.braravel.key.adapter.CityPermanentFatherAdapter
import com.braravel.key.databinding.MineCityPermanetActivityBinding
import com.quatato.base.act.AppBaseActivity
import com.cydenex.base.common.address.AddressBean
import com.cydenex.base.common.address.AddressLocalAssembly
import com.cydenex.base.common.address.AddressLocalAssemblyView
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResDimensionFloat
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

class CityPermanentAct : AppBaseActivity<MineCityPermanetActivityBinding>(), AddressLocalAssemblyView {

    /**
     * Registered as a lifecycle observer in initView before getCity is called on it.
     */
    private val addressAssembly by lazy { AddressLocalAssembly(this) }

    private val cityFatherAdapter by lazy { CityPermanentFatherAdapter() }
    private val cityChildAdapter by lazy { CityPermanentChildAdapter() }
    /**
     * Holds the chosen city names in chip order; saveSelectItem and the chip click handlers are
     * its only writers, and it never exceeds three entries.
     */
    private val selectData by lazy { arrayListOf<String>() }

    override fun onCreateContentBind() = MineCityPermanetActivityBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(getBackButton())

        // Registered before the getCity request at the end of initView.
        addObserver(savedInstanceState, addressAssembly)

        getTitleView()?.text = getResString(R.string.city_permanent_title)

        getRightButtonView()?.setBackgroundResource(R.drawable.button_transparent)
        getRightButtonView().setTextColor(getResColor(R.color.gray_3333))
        getRightButtonView()?.isEnabled = true
        getRightButtonView()?.text = getResString(R.string.finish)


        mBinding.cityRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.cityChildRecyclerView.layoutManager = LinearLayoutManager(this)

        mBinding.cityRecyclerView.adapter = cityFatherAdapter
        mBinding.cityChildRecyclerView.adapter = cityChildAdapter

        addressAssembly.getCity("city_common.json")

        // Preselected cities go through saveSelectItem too, so duplicates and anything past the
        // third are dropped; a missing extra adds nothing.
        intent.getStringArrayListExtra("data")?.forEach {
            saveSelectItem(it)
        }
    }

    /**
     * Empty data leaves both lists untouched; otherwise the first father is selected and its
     * children shown, and an empty child list keeps the previous child data.
     */
    override fun onLocalAddress(data: List<AddressBean>) {
        if (data.isNotEmpty()) {
            cityFatherAdapter.setNewData(data)
            cityFatherAdapter.setSelectPosition(0)

            val child = data[0].child
            if (child.isNotEmpty()) {
                cityChildAdapter.setNewData(child)
            }
        }
    }

    override fun setListener() {
        super.setListener()

        // The finish button refuses an empty selection with a hint toast; otherwise it returns a
        // copy-free reference to selectData as the "data" extra.
        getRightButtonView().setOnClick {
            if (selectData.size <= 0) {
                showToast(getResString(R.string.city_permanent_title_min_hint))
                return@setOnClick
            }

            val intent = Intent()
            intent.putExtra("data", selectData)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        cityFatherAdapter.setItemClickListener(CityFatherClicked())
        cityChildAdapter.setItemClickListener(CityChildClicked())
    }

    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default_right_button

    private inner class CityFatherClicked : OnItemClickListener<AddressBean> {
        override fun onItemClick(view: View, data: AddressBean, holder: BaseViewHolder?) {
            val child = data.child
            // Converts the adapter position to a data index by removing header rows, e.g.
            // layoutPosition 3 with one header gives index 2; a null holder yields a negative
            // index when headers exist and the click is ignored.
            val index = (holder?.layoutPosition ?: 0) - cityFatherAdapter.getHeadSize()
            if (index >= 0) {
                // The child list is replaced only when setSelectPosition returns true.
                if (cityFatherAdapter.setSelectPosition(index)) {
                    if (null != child) {
                        cityChildAdapter.setNewData(child)
                    }
                }
            }

        }
    }

    private inner class CityChildClicked : OnItemClickListener<AddressBean> {
        override fun onItemClick(view: View, data: AddressBean, holder: BaseViewHolder?) {

            // Shows the max hint once three cities are chosen; a duplicate tap below the limit is
            // silently ignored by saveSelectItem.
            if (selectData.size >= 3) {
                showToast(getResString(R.string.city_permanent_title_max_hint))
                return
            }

            val name = data.name

            saveSelectItem(name)
        }
    }


    /**
     * Adds content only if it is new and fewer than three are chosen, then builds a chip for it,
     * e.g. choosing A then B gives chips A (no margin) and B (dp_12 left margin).
     */
    private fun saveSelectItem(content: String) {
        if (!selectData.contains(content) && selectData.size < 3) {
            selectData.add(content)

            val item: TextView = TextView(this@CityPermanentAct)
            item.text = content
            item.setTextColor(getResColor(R.color.black_2222))
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimensionFloat(R.dimen.sp_14))
            val paddingHorizontal = getResDimension(R.dimen.dp_10)
            val paddingVertical = getResDimension(R.dimen.dp_5)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only chips after the first get a left margin, so the row starts flush.
            if (mBinding.addressSelect.childCount > 0) {
                params.leftMargin = getResDimension(R.dimen.dp_12)
            }
            item.layoutParams = params
            item.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            item.minWidth = getResDimension(R.dimen.dp_60)
            item.setBackgroundResource(R.drawable.gray_f4f4f4_corner_30_bg)
            mBinding.addressSelect.addView(item)

            // Tapping a chip removes the city from both selectData and the row, then margins are
            // recomputed so whichever chip is now first loses its margin, e.g. removing A from
            // A,B,C leaves B at 0 and C at dp_12.
            item.setOnClick {
                selectData.remove(content)
                mBinding.addressSelect.removeView(item)

                for (index in 0 until mBinding.addressSelect.childCount) {
                    val layoutParams = mBinding.addressSelect.getChildAt(index).layoutParams
                    if (layoutParams is LinearLayout.LayoutParams) {
                        layoutParams.leftMargin = if (index == 0) 0 else getResDimension(R.dimen.dp_12)
                    }
                }
            }
        }
    }

}

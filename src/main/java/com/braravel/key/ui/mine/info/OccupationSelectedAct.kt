/*
 * Runs a two-level occupation picker: a parent list of OccupationMode entries and a child list
 * showing the children of the selected parent. initView wires both RecyclerViews, their adapters
 * and click handlers, registers the assembly as an observer and then asks it for the occupation
 * data. The results come back through onOccupationDataCallBack, which fills the parent list,
 * selects its first entry and shows that entry's children. Tapping a child returns it to the
 * caller as the "data" extra with RESULT_OK and closes the screen.
 */
package com.braravel.key.ui.mine.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.OccupationChildAdapter
import com.braravel.key.adapter.OccupationFatherAdapter
import com.braravel.key.databinding.OccupationSelectActivityBinding
import com.quatato.base.act.AppBaseActivity
import com.cydenex.base.common.occupation.OccupationAssembly
import com.cydenex.base.common.occupation.OccupationDataView
import com.cydenex.base.common.occupation.OccupationMode
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

class OccupationSelectedAct : AppBaseActivity<OccupationSelectActivityBinding>(), OccupationDataView {

    private val assembly: OccupationAssembly by lazy {
        OccupationAssembly(this)
    }

    private val fatherAdapter: OccupationFatherAdapter by lazy {
        OccupationFatherAdapter()
    }

    private val childAdapter: OccupationChildAdapter by lazy {
        OccupationChildAdapter()
    }

    override fun onCreateContentBind(): OccupationSelectActivityBinding {
        return OccupationSelectActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        // The assembly is registered here, before findOccupation is called at the end of this
        // method.
        addObserver(savedInstanceState, assembly)
        titleView?.text = getResString(R.string.occupation_title)
        mBinding.fatherRecyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.childRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.fatherRecyclerview.adapter = fatherAdapter
        mBinding.childRecyclerView.adapter = childAdapter
        fatherAdapter.setItemClickListener(FatherItemClick())
        childAdapter.setItemClickListener(ChildItemClick())
        assembly.findOccupation()
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    /**
     * Empty data leaves both lists untouched; if the first parent has null children, the child
     * list keeps whatever it held before.
     */
    override fun onOccupationDataCallBack(data: List<OccupationMode>) {
        if (data.isNotEmpty()) {
            fatherAdapter.setNewData(data)
            fatherAdapter.setSelectPosition(0)
            val children = data[0].children ?: return
            childAdapter.setNewData(children)
        }
    }

    private inner class ChildItemClick : OnItemClickListener<OccupationMode> {
        /**
         * The tapped child is returned under the key "data"; the caller reads it from the result
         * Intent.
         */
        override fun onItemClick(view: View, data: OccupationMode, holder: BaseViewHolder?) {
            val intent = Intent()
            intent.putExtra("data", data)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private inner class FatherItemClick : OnItemClickListener<OccupationMode> {
        override fun onItemClick(view: View, data: OccupationMode, holder: BaseViewHolder?) {
            // layoutPosition counts header rows, so subtracting headSize gives the data index,
            // e.g. with one header a tap at layout position 3 gives index 2; a null holder gives 0
            // minus headSize, which is negative when a header exists.
            val position = (holder?.layoutPosition ?: 0) - fatherAdapter.headSize
            if (position >= 0) {
                // The child list is replaced only when setSelectPosition returns true and the
                // tapped parent has non-null children.
                if (fatherAdapter.setSelectPosition(position)) {
                    data.children?.also {
                        childAdapter.setNewData(it)
                    }
                }
            }
        }
    }

}

/*
 * Main feed adapter that places two header rows above the posts. The top header holds a nested
 * two-column grid of themes, and the second header opens the fraud knowledge screen when tapped.
 * Theme data is kept in headData, so rebinding the header restores the grid. Teenage mode hides
 * the grid and refreshes the first row.
 */
package com.braravel.key.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.ui.DynamicClickedListener
import com.braravel.key.ui.fraud.FraudKnowledgeAct
import com.braravel.key.ui.mine.teenage.TeenageListener
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.holder.BaseViewHolder

class DynamicCommonMainAdapter(listener: DynamicClickedListener) : DynamicCommonBaseAdapter(listener), TeenageListener {

    private var isOpenTeenage = false

    private val topRes: Int by lazy {

        R.layout.dynamic_head_top
    }

    private val newsRes: Int by lazy {

        R.layout.dynamic_head_news
    }

    private val headAdapter: DynamicCommonMainHeadAdapter by lazy {

        DynamicCommonMainHeadAdapter()
    }

    private val headData: ArrayList<DynamicTypeMode> by lazy {

        ArrayList<DynamicTypeMode>()
    }

    init {
        // The order matters. The top header is added first, so it sits at position 0, the position
        // that onTeenageChange refreshes.
        addHeadView(topRes)
        addHeadView(newsRes)
    }

    override fun onItemBindHeadViewHolder(holder: BaseViewHolder, res: Int, position: Int) {
        super.onItemBindHeadViewHolder(holder, res, position)

        val context = holder.itemView.context

        // Header holders are told apart by the layout resource they were created from.
        if (res == topRes){

            val view = holder.getView(R.id.recyclerViewCircleHead) as RecyclerView?

            headAdapter.bindRecyclerView(view)

            // The nested adapter is bound to this holder's RecyclerView each time, and the stored
            // list is pushed again so a rebound grid is not empty.
            headAdapter.setNewData(headData)

            view?.visibility = if (isOpenTeenage) View.GONE else View.VISIBLE


        } else if (res == newsRes){

            holder.itemView.setOnClick(block = {

                if (context != null){

                    startAppActivity(context, Intent(context, FraudKnowledgeAct::class.java))
                }
            })
        }
    }

    fun setHeadData(data: List<DynamicTypeMode>){

        // Clearing first makes each call replace the stored list rather than append to it.
        headData.clear()

        headData.addAll(data)

        headAdapter.setNewData(data)
    }

    override fun onTeenageChange(isOpen: Boolean) {

        isOpenTeenage = isOpen

        // Only the top header row is rebound, which reapplies the grid's visibility from
        // isOpenTeenage.
        notifyItemChanged(0)
    }
}

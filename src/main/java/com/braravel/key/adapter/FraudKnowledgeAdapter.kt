/*
 * Binds fraud-knowledge beans into list rows and opens a detail screen when a row is tapped.
 * onBindViewHolder fills the view count, like count, image, title, intro and date of one row from
 * a single bean; onItemClick builds an Intent carrying both the id and the whole bean and starts
 * FraudKnowledgeDetailAct through startAppActivity.
 */
package com.braravel.key.adapter

import android.content.Intent
import android.view.View
import com.braravel.key.R
import com.braravel.key.ui.fraud.FraudKnowledgeDetailAct
import com.cydenex.base.common.fraud.FraudKnowledgeBean
import com.cydenex.base.exp.getNumber
import com.cydenex.base.exp.stampToDate
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

class FraudKnowledgeAdapter : RecyclerSingleAdapter<FraudKnowledgeBean>(R.layout.fraud_knowledge_item),
    OnItemClickListener<FraudKnowledgeBean> {

    override fun onBindViewHolder(holder: BaseViewHolder, data: FraudKnowledgeBean, position: Int) {
        // Both counters pass through getNumber and get the same suffix; looked feeds the view
        // counter and liked the thumb counter.
        holder.setText(R.id.look_number_tv, data.looked.getNumber() + "人")
        holder.setText(R.id.thumb_number_tv, data.liked.getNumber() + "人")
        holder.getImageView(R.id.imgView)?.loadImageWithCenter(data.icon)
        holder.setText(R.id.tvTitle, data.title)
        holder.setText(R.id.content_tv, data.intro)
        // createTime is turned into a Long and formatted with the pattern yyyy.MM.dd, so a row
        // shows the day but no time of day.
        holder.setText(R.id.tvTime, data.createTime.toLong().stampToDate("yyyy.MM.dd"))
    }

    override fun onItemClick(view: View, data: FraudKnowledgeBean, holder: BaseViewHolder?) {
        val intent = Intent(view.context, FraudKnowledgeDetailAct::class.java)
        // The detail screen gets the id under the key "id" and the full bean under "info".
        intent.putExtra("id", data.id)
        // The bean is passed whole as a Serializable extra.
        intent.putExtra("info", data)
        view.context.startAppActivity(intent)
    }

}

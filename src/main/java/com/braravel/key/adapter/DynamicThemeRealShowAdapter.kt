/*
 * Lays out post cards whose heights vary between two dimension resources, each card showing the
 * author's avatar, badge, location text and the post's first image. The adapter chooses a height
 * for each position once, stores it in heightHashMap, and reapplies it with margins on every bind
 * before passing control to the base adapter. The inner holder fills the card only for
 * DynamicItemMode data and builds the location line from the user's qcellcore and distance.
 */
package com.braravel.key.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.model.DynamicItemMode
import com.cydenex.base.exp.getDistance
import com.cydenex.base.exp.getRandomNum
import com.cydenex.base.user.db.UserBean
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder

class DynamicThemeRealShowAdapter : RecyclerMultiAdapter() {

    /**
     * Maps adapter position to a pixel height chosen on first bind, so a card keeps the same
     * height each time it is bound again after scrolling.
     */
    private val heightHashMap:HashMap<Int,Int> by lazy {
        hashMapOf()
    }

    override fun onItemCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dynamic_theme_real_show_item, parent, false)
        // The height set here is provisional, because onBindViewHolder always replaces these
        // layout params with the cached height for the position.
        val random=getRandomNum(1)
        val isLong=random==1
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getResDimension(parent.context,if(isLong)R.dimen.dp300 else R.dimen.dp250)
        )
        return DynamicThemeRealShowHold(view, this)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: RecyclerMultiListener, position: Int) {
        val context=holder.itemView.context
        // A missing or non-positive entry means no height has been chosen yet; for example,
        // position 4 gets dp300 on its first bind if getRandomNum(1) returns 1, and dp250
        // otherwise, and it keeps that value afterwards.
        var height=heightHashMap[position]?:0
        if(height<=0){
            val random=getRandomNum(1)
            val isLong=random==1
            height=getResDimension(context,if(isLong)R.dimen.dp300 else R.dimen.dp250)
            heightHashMap[position] = height
        }
        val margin=getResDimension(context,R.dimen.dp_7)
        // New layout params are built on every bind, so the dp_7 margin on all four sides is set
        // together with the height.
        val layoutParams=RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        layoutParams.setMargins(margin,margin,margin, margin)
        holder.itemView.layoutParams=layoutParams
        super.onBindViewHolder(holder, data, position)
    }

    inner class DynamicThemeRealShowHold(dataView: View,adapter:RecyclerMultiAdapter) : RecyclerMultiBaseHolder(dataView,adapter) {

        private val infoBadgeController by lazy {
            InfoBadgeController(this)
        }

        override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
            super.onBindViewHolder(data, position)
            // Other item types get only the base holder binding.
            if(data !is DynamicItemMode){
                return
            }
            infoBadgeController.loadInfoBadgeOne(data.item.user)
            getImageView(R.id.user_img)?.let { imageView ->
                loadImageWithCenter(imageView, data.item.user.headimg)
            }
            setDistanceRealShow(data.item.user)
            // Only the first image is shown; rows with a null or empty list get an empty
            // image view.
            if(!data.item.imgs.isNullOrEmpty()) {
                val item=data.item.imgs[0]
                getImageView(R.id.imgShow)?.let { imageView ->
                    loadImageWithCenter(imageView, item.smallPath)
                }
            } else {
                getImageView(R.id.imgShow)?.let { imageView ->
                    loadImageWithCenter(imageView, null)
                }
            }
        }

        private fun setDistanceRealShow(item: UserBean?){
            val builder=StringBuffer()
            if(!item?.qcellcore.isNullOrEmpty()){
                builder.append(String.format(getResString(context, R.string.ip_rule),item?.qcellcore))
            }
            // getDistance runs only when the user and its distance are both non-null; otherwise no
            // distance text is added.
            val distance=if(item?.distance==null) null else getDistance(item!!.distance!!)
            if(!distance.isNullOrEmpty()){
                // Two spaces separate the IP text from the distance only when both are present,
                // giving the formatted ip_rule text, then two spaces, then the distance string.
                if(builder.isNotEmpty()){
                    builder.append("  ")
                }
                builder.append(distance)
            }
            getTextView(R.id.distance_tv)?.text=builder.toString()
            // With neither value present, the text view is hidden rather than left blank.
            getTextView(R.id.distance_tv)?.visibility=if(builder.isEmpty()) View.GONE else View.VISIBLE
        }
    }

}

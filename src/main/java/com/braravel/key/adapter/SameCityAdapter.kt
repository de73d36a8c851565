/*
 * Binds nearby-user cards for a dynamic theme, each showing badge, sex, head image, name, like
 * count, occupation, distance and a randomly chosen cover photo at a random height. The current
 * DynamicTypeMode, set at construction and replaced through the status callback, decides what taps
 * do. A card tap opens the user's info page carrying that mode. A child tap starts a chat only
 * when the mode's isJoin() is true, and otherwise shows a locked-theme tip.
 */
package com.braravel.key.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.dialog.DynamicThemeLockedTipsDialog
import com.braravel.key.setSex
import com.braravel.key.ui.other.IChatListener
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoEnterFrom
import com.braravel.key.ui.other.InfoOtherAct
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotifyView
import com.cydenex.base.exp.getDistance
import com.cydenex.base.exp.getNumber
import com.cydenex.base.exp.getRandomNum
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isBoy
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnChildItemClickListener
import com.cydenex.widget.recycler.listener.OnItemClickListener

/**
 * 同城adapter
 */
class SameCityAdapter(private val context: Context?,private val listener: IChatListener?, private var dynamicData: DynamicTypeMode?) : RecyclerSingleAdapter<UserBean>(R.layout.dynamic_same_city_item), OnItemClickListener<UserBean>, OnChildItemClickListener<UserBean> ,DynamicThemeStatusNotifyView{

    /**
     * Built on first use and only when a context was given; with a null context the tip is never
     * shown.
     */
    private val lockedTipsDialog: DynamicThemeLockedTipsDialog? by lazy {
        if (context != null) DynamicThemeLockedTipsDialog(context) else null
    }

    override fun onDynamicTypeStatusCallBack(data: DynamicTypeMode?) {
        super.onDynamicTypeStatusCallBack(data)
        // Keeps the latest mode so later taps use the current join state rather than the one
        // passed to the constructor.
        this.dynamicData = data
    }


    override fun onBindViewHolder(holder: BaseViewHolder, data: UserBean, position: Int) {
        InfoBadgeController(holder).loadInfoBadge(data)
        holder.setSex(data)
        holder.getImageView(R.id.imgHead)?.loadImageWithCenter(data.headimg)
        holder.getTextView(R.id.user_name_tv)?.text = data.name
        // The like row is hidden for zero and for any negative count.
        holder.getView(R.id.llLike)?.visibility = if (data.likeMeNum > 0L) View.VISIBLE else View.GONE
        holder.getTextView(R.id.tvLikeNum)?.text = String.format(holder.itemView.context.getResString(R.string.like_me_rule), getNumber(data.likeMeNum))

        holder.getTextView(R.id.tv_city_occupation)?.text = data.professionName
        holder.getTextView(R.id.tv_city_occupation)?.visibility = if (data.professionName.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.setText(R.id.tvDistance,getDistance(data.distance))
        loadImage(holder,data)
    }

    private fun loadImage(holder: BaseViewHolder, data: UserBean){
        val context = holder.itemView.context
        // The height is recomputed on every bind, so a recycled row can change height each time it
        // is rebound.
        val height = getRandomNum(context.getResDimension(R.dimen.dp_150), context.getResDimension(R.dimen.dp_165))
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        val imageView = holder.getImageView(R.id.user_img)?.apply {
            this.layoutParams = layoutParams
        }
        // A photo is used only if the list is non-empty and the chosen photo has a non-empty path;
        // otherwise control falls through to the head image below.
        if(null != data.photoList && data.photoList.size > 0){
            // With one photo the index is fixed at 0; with more, getRandomNum is given size - 1,
            // so 4 photos pass 3.
            val userImgMode = data.photoList[if (data.photoList.size == 1) 0 else getRandomNum(data.photoList.size - 1)]
            if (!TextUtils.isEmpty(userImgMode.path)) {
                imageView?.loadImageWithCenter(userImgMode.path)
                return
            }
        }
        val defIcon = if (data.isBoy()) R.drawable.icon_home_user_head_defind_boy else R.drawable.icon_home_user_head_defind_girl
        // Runs only when no photo was loaded, so the head image with its boy or girl placeholder is
        // the fallback image for this view.
        imageView?.loadImageWithCenter(data.headimg, defIcon)
    }

    /**
     * Tags the entry as coming from the zone theme and passes the current dynamic mode, which may
     * be null.
     */
    override fun onItemClick(view: View, data: UserBean, holder: BaseViewHolder?) {
         val bean = InfoEnterBean.Builder().setUserId(data.userId).setImId(data.imUserId).setEnterFrom(InfoEnterFrom.ZONE_THEME)
                 .setDynamicTypeMode(dynamicData).build()
        InfoOtherAct.openAct(context, bean)
    }

    override fun onItemChildClick(view: View, data: UserBean, holder: BaseViewHolder?) {
        // A null mode, or one whose isJoin() is not true, shows the locked tip with the mode's
        // name, or with null when there is no mode.
        if(dynamicData != null && dynamicData?.isJoin() == true){
            listener?.goChatEvent(data.imUserId,data.userId)
        }else{
            lockedTipsDialog?.showTip(dynamicData?.name)
        }
    }

}

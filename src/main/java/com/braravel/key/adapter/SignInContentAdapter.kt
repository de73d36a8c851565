/*
 * Binds each sign-in reward entry into a cell of a row-based list, choosing icon, text, text
 * colour and background from the entry's award type and its signed state. VIP and COIN entries
 * show a reward block whose look flips between a grey style and a white-on-gradient style once
 * signed. Any other type shows a plain day counter, or a sign icon in place of the block once
 * signed.
 */
package com.braravel.key.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.cydenex.base.user.service.sign.SignRewardList
import com.cydenex.base.user.service.sign.SignRewardTypeEnum
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class SignInContentAdapter : RecyclerSingleAdapter<SignRewardList>(R.layout.sign_in_content_item) {
    override fun onBindViewHolder(holder: BaseViewHolder, data: SignRewardList, position: Int) {
        holder.itemView.context.let {
            val layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // The seventh item of each row, counting from 1, loses its right margin: position 6
            // gives 7 % 7 == 0 and gets dp_0, while position 5 gets the dp_5 gap.
            val isLastRow: Boolean = ((position + 1) % 7 == 0)
            layoutParams.rightMargin = getResDimension(it, if (isLastRow) R.dimen.dp_0 else R.dimen.dp_5)
            // Fresh params are built on every bind, so a recycled view never keeps the margin it
            // had at another position.
            holder.itemView.layoutParams = layoutParams

            val rlSignInfo = holder.getView(R.id.rlSignInfo)
            val imgReward = holder.getImageView(R.id.imgReward)
            val tvDay = holder.getTextView(R.id.tvDay)
            val tvDayTips = holder.getTextView(R.id.tvDayTips)
            val imgSiened = holder.getImageView(R.id.imgSiened)
            when (data.awardType) {
                SignRewardTypeEnum.VIP.type -> {
                    rlSignInfo?.visibility = View.VISIBLE
                    imgSiened?.visibility = View.GONE
                    tvDay?.visibility = View.GONE
                    // Unsigned VIP days show the crown and the day number plus the day label in
                    // grey; signed ones drop the icon and show send_vip in white on the gradient
                    // background.
                    if (!data.isSigned) {
                        imgReward?.setBackgroundResource(R.drawable.icon_sign_crown)
                        imgReward?.visibility = View.VISIBLE
                        tvDayTips?.setTextColor(getResColor(it, R.color.color_D2D2D2))
                        tvDayTips?.text = data.day.toString() + getResString(it, R.string.day)
                        rlSignInfo?.setBackgroundResource(R.drawable.bg_efefef_corner_8)
                    } else {
                        imgReward?.visibility = View.GONE
                        tvDayTips?.setTextColor(Color.WHITE)
                        tvDayTips?.text = getResString(it, R.string.send_vip)
                        rlSignInfo?.setBackgroundResource(R.drawable.bg_ffbcfa_dea2ff_corner_8)
                    }
                }
                SignRewardTypeEnum.COIN.type -> {
                    rlSignInfo?.visibility = View.VISIBLE
                    // imgReward is hidden first and shown again only in the unsigned case below,
                    // so only unsigned coin days end up with the gold icon.
                    imgReward?.visibility = View.GONE
                    tvDay?.visibility = View.GONE
                    if (!data.isSigned) {
                        imgReward?.setBackgroundResource(R.drawable.icon_sign_gold)
                        imgReward?.visibility = View.VISIBLE
                        tvDayTips?.setTextColor(getResColor(it, R.color.color_D2D2D2))
                        rlSignInfo?.setBackgroundResource(R.drawable.bg_efefef_corner_8)
                    } else {
                        imgReward?.visibility = View.GONE
                        tvDayTips?.setTextColor(Color.WHITE)
                        rlSignInfo?.setBackgroundResource(R.drawable.bg_ffbcfa_dea2ff_corner_8)
                    }
                    // This runs after both signed and unsigned states, so a coin cell always reads
                    // cash_rewards followed by the amount; awardNum 50 appends "50".
                    tvDayTips?.text = getResString(it, R.string.cash_rewards) + data.awardNum.toString()
                }
                else -> {
                    // For any other award type, unsigned days show the day number and label in
                    // grey, while signed days hide the whole info block and show only the ordinary
                    // sign icon.
                    if (!data.isSigned) {
                        imgSiened?.visibility = View.GONE
                        rlSignInfo?.visibility = View.VISIBLE
                        imgReward?.visibility = View.GONE
                        tvDay?.visibility = View.VISIBLE
                        tvDay?.text = data.day.toString()
                        tvDayTips?.text = getResString(it, R.string.day)
                        tvDayTips?.setTextColor(getResColor(it, R.color.color_D2D2D2))
                    } else {
                        rlSignInfo?.visibility = View.GONE
                        imgSiened?.visibility = View.VISIBLE
                        imgSiened?.setBackgroundResource(R.drawable.icon_ordinary_sign)
                    }
                }
            }
        }
    }
}

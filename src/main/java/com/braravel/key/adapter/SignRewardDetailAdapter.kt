/*
 * Binds sign-in reward history rows: a rule line built from the entry's day, the creation date,
 * and reward text chosen by award type. For VIP rewards it also works out whether the granted days
 * have run out since the reward was created.
 */
package com.braravel.key.adapter

import com.braravel.key.R
import com.cydenex.base.exp.stampToDate
import com.cydenex.base.user.service.sign.SignRewardDetailMode
import com.cydenex.base.user.service.sign.SignRewardTypeEnum
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class SignRewardDetailAdapter : RecyclerSingleAdapter<SignRewardDetailMode>(R.layout.signin_reward_detail_item) {
    override fun onBindViewHolder(holder: BaseViewHolder, data: SignRewardDetailMode, position: Int) {
        holder.itemView.context.let {
            // The format string is chosen by isVip() and takes data.day as its only argument.
            holder.getTextView(R.id.tvSignInfo)?.text = java.lang.String.format(
                getResString(
                    it,
                    if (data.isVip()) R.string.sign_in_vip_day_rule else R.string.sign_in_common_day_rule
                ), data.day
            )

            holder.setText(R.id.tvTime, stampToDate(data.createTime, "yyyy.MM.dd"))

            val tvRewardCount = holder.getTextView(R.id.tvRewardCount)
            val tvRewardStatus = holder.getTextView(R.id.tvRewardStatus)

            when (data.awardType) {
                SignRewardTypeEnum.UN.type -> {
                    // UN rewards clear both fields, so a recycled row shows no reward text.
                    tvRewardCount?.text = ""
                    tvRewardStatus?.text = ""
                }
                SignRewardTypeEnum.COIN.type -> {
                    tvRewardCount?.text = getResString(it, R.string.money_title) + data.awardNum.toString()
                    tvRewardStatus?.text = getResString(it, R.string.coin_send_hint)
                }
                SignRewardTypeEnum.VIP.type -> {
                    tvRewardCount?.text = String.format(getResString(it, R.string.sign_in_vip_send_rule), data.awardNum)
                    // Expired once more than awardNum days have passed since createTime, which is
                    // read as milliseconds; awardNum 3 gives 259,200,000 ms, so a reward created
                    // four days ago shows expired.
                    val expire: Boolean = ((System.currentTimeMillis() - data.createTime) > (data.awardNum * 24 * 60 * 60 * 1000L))
                    tvRewardStatus?.text = getResString(it, if (expire) R.string.expired else R.string.experiencing)
                }
            }
        }
    }
}

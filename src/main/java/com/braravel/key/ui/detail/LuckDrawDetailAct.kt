/*
 * Displays the rules of a lottery read from a MomentsLottery extra: the draw way, the required
 * comment text, how winners are picked, the prize and the end time. When the end time is positive,
 * a main-looper Handler runs run() right away. run() reposts itself every 10 seconds while the end
 * time has not passed, keeping runView shown, and switches to endView once it has. onDestroy
 * clears the handler so no pending run() touches the binding afterwards. Missing fields fall back
 * to placeholder strings.
 */
package com.braravel.key.ui.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import androidx.core.view.isVisible
import com.braravel.key.R
import com.braravel.key.databinding.LuckDrawDetailActivityBinding
import com.braravel.key.ui.theme.fragment.release.luck.LuckWayEnum
import com.braravel.key.ui.theme.fragment.release.luck.LuckWinnEnum
import com.cydenex.base.dynamic.mode.MomentsLottery
import com.cydenex.base.exp.replaceContentColor
import com.cydenex.base.exp.stampToDate
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString

class LuckDrawDetailAct : LoginEdBaseActivity<LuckDrawDetailActivityBinding>(), Runnable {

    /**
     * Null when the extra is missing or of another type. Every read below is null-safe, so a null
     * lottery shows the click way and the placeholder texts, and it never starts polling.
     */
    private val momentsLottery: MomentsLottery? by lazy {
        intent.getSerializableExtra("info") as? MomentsLottery
    }

    override fun onCreateContentBind(): LuckDrawDetailActivityBinding {
        return LuckDrawDetailActivityBinding.inflate(layoutInflater)
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        titleView?.text = getResString(R.string.draw_des_title)

        //抽奖方式
        mBinding.runView.luckDrawType.text = getResString(
            when (momentsLottery?.type) {
                //点赞
                LuckWayEnum.Thumb.type -> R.string.draw_comment

                //评论
                LuckWayEnum.Comment.type -> R.string.draw_reply

                //点击
                else -> R.string.draw_click
            }
        )

        //评论内容
        mBinding.runView.tvCommentContent.isVisible =
            momentsLottery?.type == LuckWayEnum.Thumb.type
        // Wraps the comment text in quotes. Null or empty text leaves just the two quote marks,
        // and that pair is still what gets colored.
        val commentContent = "“${
            if (momentsLottery?.commentContent.isNullOrEmpty())
                ""
            else momentsLottery?.commentContent
        }”"
        // The quoted text is put into the rule template, and then that same substring is recolored
        // in the resulting span.
        SpannableString(String.format(getResString(R.string.draw_comment_hint_rule), commentContent)).let {
            it.replaceContentColor(getResColor(R.color.color_7230ED), commentContent)
            mBinding.runView.tvCommentContent.text = it
        }

        //中奖号码
        when (momentsLottery?.style) {
            //随机抽取
            LuckWinnEnum.Random.type -> {
                // Random style shows the num count inside the rule template.
                mBinding.runView.tvluckDrawNum.text =
                    String.format(getResString(R.string.winning_random_rule), momentsLottery?.num)
            }

            LuckWinnEnum.Order.type -> {
                // Order style with no numbers shows a fixed string. Otherwise it shows the same
                // num-based text as Random. Any other style leaves tvluckDrawNum as laid out.
                if (momentsLottery?.numItem.isNullOrEmpty()) {
                    mBinding.runView.tvluckDrawNum.text =
                        getResString(R.string.winning_order)
                } else {
                    momentsLottery?.numItem?.withIndex()?.forEach { value ->
                        String.format(getResString(R.string.winning_number_number_hint), value)
                    }
                    mBinding.runView.tvluckDrawNum.text =
                        String.format(getResString(R.string.winning_random_rule), momentsLottery?.num)
                }
            }
        }

        //中奖内容
        mBinding.runView.tvluckDrawContent.text =
            if (momentsLottery?.prize.isNullOrEmpty())
                getResString(R.string.un_enter)
            else momentsLottery?.prize


        //中奖时间
        if((momentsLottery?.endTime ?: 0) > 0){
            mBinding.runView.tvluckDrawTime.text =
                (momentsLottery?.endTime ?: 0L).stampToDate("yyyy年MM月dd日  HH:mm")
            // Queued on the main looper, so the first check runs after initView returns.
            handler.post(this)
        }else{
            mBinding.runView.tvluckDrawTime.text =
                getResString(R.string.un_time)
        }

    }


    override fun run() {
        // Stops without reposting if there is no end time.
        val endTime = momentsLottery?.endTime ?: return
        //开奖时间未到
        if(endTime >= System.currentTimeMillis()){
            mBinding.runView.root.isVisible = true
            mBinding.endView.root.isVisible = false

            handler.postDelayed(this, 10000)
        }else{
            mBinding.runView.root.isVisible = false
            mBinding.endView.root.isVisible = true
            mBinding.endView.endTime.text = String.format(
                getResString(R.string.draw_end_rule),
                (if ((momentsLottery?.endTime ?: 0) > 0)
                    (momentsLottery?.endTime ?: 0L).stampToDate("yyyy年MM月dd日  HH:mm")
                else getResString(R.string.un_time)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, including a queued run().
        handler.removeCallbacksAndMessages(null)
    }

}

/*
 * Collects lottery settings for a moments post and returns them to the calling screen as an
 * activity result. Two helpers built on the content frame hold the draw way and the winner
 * settings. A time picker reports the chosen end time through onAllTimeCallBack, which this
 * activity implements. Tapping the save button checks the end time and the winner input. It then
 * packs everything into a MomentsLottery, returns it under the "info" extra and finishes.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.braravel.key.R
import com.braravel.key.databinding.LuchDrawActivityBinding
import com.quatato.base.act.AppBaseActivity
import com.cydenex.base.dynamic.mode.MomentsLottery
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
 * 用途： 发布朋友圈-抽奖
 */
class ReleaseLuckDrawAct : AppBaseActivity<LuchDrawActivityBinding>(), IAllTimeListener {


    /**
     * 获奖方式
     */
    private val wayImpl: LuckDrawWayImpl by lazy {
        // Created on first use, so contentFrameLayout must already exist when wayImpl is first
        // read.
        LuckDrawWayImpl(contentFrameLayout)
    }

    /**
     * 抽奖设置
     */
    private val winnImpl: LuckDrawWinnImpl by lazy {
        LuckDrawWinnImpl(contentFrameLayout)
    }

    /**
     * 时间选择
     */
    private val luckTimeImpl: AllTimeImpl by lazy {
        AllTimeImpl()
    }

    override fun onCreateContentBind(): LuchDrawActivityBinding {
        return LuchDrawActivityBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(R.string.draw_setting)
        setBack(backButton)
        rightButtonView?.isEnabled=true
        rightButtonView?.setTextColor(getResColor(R.color.gray_3333))
        rightButtonView?.setBackgroundResource(R.drawable.button_transparent)
        rightButtonView?.text = getResString(R.string.save)
        // Passing wayImpl and winnImpl here creates both lazy helpers during initView, before any
        // save click can read them.
        addObserver(savedInstanceState,wayImpl,winnImpl)
        // This activity fills both trailing arguments; because it implements IAllTimeListener,
        // picked times come back through onAllTimeCallBack.
        luckTimeImpl.initView(mBinding.drawTimeView.llSelectTime,this,this)
    }

    override fun onAllTimeCallBack(year: Int, month: Int, day: Int, hour: Int, min: Int) {
        // Hands the picked time and tvTime to luckTimeImpl; the save handler later reads
        // luckTimeImpl.selectTime.
        luckTimeImpl.setCurrentTime(year,month,day,hour,min,mBinding.drawTimeView.tvTime)
    }

    override fun setListener() {
        super.setListener()
        rightButtonView?.setOnClick {
            val lotteryWay = wayImpl.way
            val lotteryWinWay = winnImpl.getWinnWay()
            val number = winnImpl.getRandomPersonNumber()
            val nameList = winnImpl.getWinNumberList()
            val time = luckTimeImpl.selectTime
            // A selectTime of zero or less means no end time was chosen, so saving stops with a
            // toast and the screen stays open.
            if(time<=0){
                showToast(getResString(R.string.winning_time_select_end_please_))
                return@setOnClick
            }
            // Only the chosen winner style is checked: Random needs a count above zero, and Order
            // needs at least one entry in nameList, where a null list counts as size 0. Any other
            // style passes.
            if (lotteryWinWay == LuckWinnEnum.Random) {
                if (number <= 0) {
                    showToast(getResString(R.string.winning_enter_person_number_title))
                    return@setOnClick
                }

            } else if (lotteryWinWay == LuckWinnEnum.Order) {
                if ((nameList?.size ?: 0) <= 0) {
                    showToast(getResString(R.string.winning_person_add_please))
                    return@setOnClick
                }
            }
            // num and numItem are both set whatever the style, so the one the style does not use
            // is still carried in the result.
            val info = MomentsLottery()
            info.type = lotteryWay.type// 抽奖方式（1：好评，2：评论，3：点赞)
            info.commentContent = wayImpl.getCommentEditString()
            info.style = lotteryWinWay.type
            info.prize = winnImpl.getPrizeContent()
            info.num = number // 随机抽取的人数，抽取结果
            info.numItem = nameList //按列表中顺序的第N位中奖
            info.endTime = time //结束时间
            info.status=1 // 未开奖
            val intent = Intent()
            // The caller reads the result from the "info" extra.
            intent.putExtra("info",info)
            // Every failed check returns before this point, so RESULT_OK is only set once all
            // checks pass.
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default_right_button
}

/*
 * VIP center screen. It registers with VipListManager to receive the plan offer, updates the
 * header and tips when a login update for the current user arrives, and starts payment for the
 * received plan. The offer is kept in coin: the open button and startPay do nothing until
 * onGetVipAssemblySuc sets it. User info is refreshed on each resume. The VipListManager
 * registration made in initView is removed in onDestroy.
 */
package com.braravel.key.ui.mine.vip

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import com.braravel.key.R
import com.braravel.key.base.act.PayBaseActivity
import com.braravel.key.databinding.VipActivityBinding
import com.braravel.key.ui.login.LoginImpl
import com.braravel.key.ui.mine.UserInfoImpl
import com.braravel.key.ui.mine.auth.AuthCenterAct
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.exp.keepTwoDecimals
import com.cydenex.base.exp.replaceContentColor
import com.cydenex.base.exp.setContentSize
import com.cydenex.base.pay.PaySceneEnum
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.distanceVipEndDay
import com.cydenex.base.user.db.isBoy
import com.cydenex.base.user.db.isVip
import com.cydenex.base.user.service.info.InfoManager
import com.cydenex.base.user.service.info.vip.CoinListBean
import com.cydenex.base.user.service.info.vip.VipAssemblyView
import com.cydenex.base.user.service.info.vip.VipListManager
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class VipAct : PayBaseActivity<VipActivityBinding>(), VipAssemblyView {

    /**
     * Created on first use from rootView.
     */
    private val userImpl: UserInfoImpl by lazy {
        UserInfoImpl(rootView)
    }

    /**
     * Null until the offer arrives; it gates both the payment dialog and startPay.
     */
    private var coin: CoinListBean? = null

    override fun onCreateContentBind(): VipActivityBinding =
        VipActivityBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addObserver(savedInstanceState, payAssembly)

        //初始化title
        setBack(backButton)

        val colorStateList = ColorStateList.valueOf(getResColor(R.color.white))
        setBackImageTintList(colorStateList)
        titleView?.setTextColor(getResColor(R.color.white))

        titleView?.text = getResString(R.string.vip_center)
        // Shows a price of "0" until the offer arrives.
        setVipMoney("0")

        // Paired with unRegister in onDestroy, so callbacks stop once the screen is destroyed.
        VipListManager.register(this)

        //用户信息展示
        initUserInfo()

    }

    override fun setListener() {
        super.setListener()
        // This entry is visible only to users for whom isBoy is false (see onLoginUpdate), and it
        // opens AuthCenterAct.
        mBinding.girlVip.setOnClick({
            this@VipAct.startAppActivity(Intent(this@VipAct, AuthCenterAct::class.java))
        })

        mBinding.openVipButton.setOnClick({
            coin?.let { it ->
                payDialog.showDialog(it)
            }
        })

    }

    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        // Updates for any user other than the logged-in one are ignored.
        if (login.userId == LoginManger.getLoginUser()?.userId) {

            mBinding.girlVip.visibility = if (isBoy(login)) View.GONE else View.VISIBLE
            userImpl.loadUserInfo(login)
            if (isVip(login)) {
                mBinding.imgUserVip.visibility = View.VISIBLE
                mBinding.vipStatusTv.text = getResString(R.string.vip_user)
                mBinding.joinTv.text = getResString(R.string.honorable_vip)
                mBinding.headBackground.setBackgroundResource(R.drawable.icon_vip_bg)
                mBinding.joinIv.setImageResource(R.drawable.icon_vipcenter_vip)
                mBinding.tvVipTips.text = getResString(R.string.join_vip_hint)
            } else {
                mBinding.imgUserVip.visibility = View.GONE
                mBinding.vipStatusTv.text = getResString(R.string.common_user)
                mBinding.joinTv.text = getResString(R.string.join_now)
                mBinding.headBackground.setBackgroundColor(getResColor(R.color.color_7230ED))
                mBinding.joinIv.setImageResource(R.drawable.icon_vipcenter_logo)
                // For non-VIP users, the days from distanceVipEndDay fill the vip_end_time format.
                // The same number's text is passed to replaceContentColor with the orange color,
                // so with 3 days the "3" in the tip is highlighted.
                val day = distanceVipEndDay(login)

                val string = String.format(getResString(R.string.vip_end_time), day)
                val tipText = SpannableString(string)
                tipText.replaceContentColor(
                    getResColor(R.color.color_FAA614),
                    day.toString()
                )
                mBinding.tvVipTips.text = tipText

            }

        }

    }

    override fun onCreateRootRes(): Int = R.layout.layout_xiu_full_view

    override fun titleLayoutRes(): Int = R.layout.a_layout_toolbar_top_default

    /**
     * Runs on every resume, so user info is requested again each time the screen returns to the
     * foreground, and onLoginUpdate can redraw the VIP state.
     */
    override fun onResume() {
        super.onResume()

        //刷新用户信息
        InfoManager.refreshInfo(LoginImpl(contentFrameLayout, onCreateLoadDialog()))
    }

    /**
     * Pays for the stored plan, using its amount through keepTwoDecimals and its id under the VIP
     * scene. It is a no-op while coin is null.
     */
    override fun startPay(type: PayWayRequestEnum) {

        coin?.let { it ->
            payAssembly.startPay(
                this,
                type,
                PaySceneEnum.VIP,
                it.money.keepTwoDecimals(), it.id
            )
        }
    }

    /**
     * Builds the price line from three ranges. For example, if money prints as 98 and original as
     * 198: "¥98 " covers offsets 0–4 and gets violet at 24sp; "¥198" covers 4–8 and is struck
     * through; the tail text from 8 to the end is 16sp. The trailing space in moneyString sits
     * inside the colored range, so the strikethrough starts right at "¥".
     */
    override fun onGetVipAssemblySuc(data: CoinListBean) {
        coin = data

        setVipMoney(data.money.toString())

        val moneyString = "¥${data.money} "
        val originalString = "¥${data.original}"
        val showString = moneyString + originalString + " 解锁终身社交特权"

        val contentWithFont = SpannableString(showString)
        contentWithFont.replaceContentColor(
            0, moneyString.length, getResColor(R.color.violet_854cef)
        )
        // 设置字体大小
        contentWithFont.setContentSize(
            0,
            moneyString.length,
            getResDimension(R.dimen.sp_24)
        )
        val spanClass = StrikethroughSpan()
        contentWithFont.setSpan(
            spanClass,
            moneyString.length,
            (moneyString + originalString).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置字体大小
        contentWithFont.setContentSize(
            startOffset = (moneyString + originalString).length,
            endOffset = showString.length,
            fontSize = getResDimension(R.dimen.sp_16)
        )

        mBinding.moneyTv.text = contentWithFont

    }

    /**
     * Inserts money into the to_be_pay format, then colors the money text and sizes it with dp_20.
     */
    private fun setVipMoney(money: String) {
        val s = String.format(getResString(R.string.to_be_pay), money)
        val content = SpannableString(s)
        content.replaceContentColor(getResColor(R.color.color_7230EE), money)
        content.setContentSize(getResDimension(R.dimen.dp_20), money)
        mBinding.openVipPrice.text = content
    }

    /**
     * When loading the offer fails, the content is hidden and the status layout is shown instead.
     */
    override fun onGetVipAssemblyError() {
        contentFrameLayout.visibility = View.GONE
        statusLayout.visibility = View.VISIBLE
    }


    override fun onDestroy() {
        super.onDestroy()
        VipListManager.unRegister(this)
    }
}

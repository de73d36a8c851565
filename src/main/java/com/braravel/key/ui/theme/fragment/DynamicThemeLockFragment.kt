/*
 * Shows a dynamic theme the user has not joined yet and turns the buttons on it into free, VIP or
 * paid joins. updateCircleTypeStatusCallBack fills the artwork, texts, buttons and user pile from
 * a DynamicTypeMode. The click handlers read typeAndStatusMode to choose the join path. Every join
 * goes through one DynamicThemeJoinAssembly, and failures return to onJoinThemeErrorCallBack,
 * which picks a dialog, toast or screen for each error code. When a coin recharge is needed, the
 * item selected in the recharge dialog supplies the amount and price id for startPay.
 */
package com.braravel.key.ui.theme.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.braravel.key.R
import com.braravel.key.ThemeLockedNotify
import com.braravel.key.databinding.DynamicThemeLockFragmentBinding
import com.braravel.key.dialog.DynamicStopDialog
import com.braravel.key.dialog.DynamicThemeLockedPayDialog
import com.braravel.key.dialog.DynamicThemeLockedVipJoinTipsDialog
import com.braravel.key.dialog.DynamicThemeLockedVipJoinTipsListener
import com.braravel.key.dialog.DynamicUnExistDialog
import com.braravel.key.dialog.auth.AuthOpenTipsDialog
import com.braravel.key.dialog.coin.CoinRechargeDialog
import com.braravel.key.ui.PileControlImpl
import com.braravel.key.ui.mine.auth.AuthCenterAct
import com.braravel.key.ui.mine.vip.VipAct
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.service.DynamicJoinAssemblyView
import com.cydenex.base.dynamic.service.DynamicThemeJoinAssembly
import com.cydenex.base.dynamic.service.JoinThemeBackEnum
import com.cydenex.base.exp.keepTwoDecimals
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.pay.PaySceneEnum
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.isAutonym
import com.cydenex.base.user.db.isBoy
import com.cydenex.base.user.db.isVip
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

class DynamicThemeLockFragment : DynamicThemeBaseFragment<DynamicThemeLockFragmentBinding>(),
    DynamicThemeLockedVipJoinTipsListener, DynamicJoinAssemblyView {

    override fun onCreateRootRes(): Int = R.layout.layout_xiu_full_view

    /**
     * Because lazy caches its first result, this dialog stays null for the fragment's whole life
     * if no context is attached on first access; the same holds for every dialog below.
     */
    private val rechargeDialog by lazy {
        context?.let { CoinRechargeDialog(it,this) }
    }

    /**
     * This one instance is also handed to lockedJoinPayDialog, so free, VIP and paid joins all
     * share the same assembly.
     */
    private val joinThemeAssembly by lazy {  DynamicThemeJoinAssembly(this) }
    /**
     * 参加这个主题的会员弹框提示弹框
     */
    private val vipLockedJoinTipsDialog by lazy {
        context?.let { DynamicThemeLockedVipJoinTipsDialog(it,this) }
    }

    private val lockedJoinPayDialog by lazy {
        context?.let { DynamicThemeLockedPayDialog(it,joinThemeAssembly) }
    }

    private val dynamicUnExitDialog by lazy {  context?.let { DynamicUnExistDialog(it,this) } }

    private val dynamicStopDialog by lazy{  context?.let { DynamicStopDialog(it,this) }}

    private val authOpenTipsDialog by lazy { context?.let { AuthOpenTipsDialog(it) } }

    override fun onCreateContentBind() = DynamicThemeLockFragmentBinding.inflate(layoutInflater)

    override fun titleLayoutRes(): Int = R.layout.a_layout_toolbar_top_default

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        setBack(backButton)
        titleView?.setTextColor(Color.WHITE)
        backImg?.run {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(Color.WHITE))
        }
        mBinding.rlSameCityMakeFreinds.llMakeFriendsTv.text="查看同城"
        // The go-for-a-walk button only appears when isRelease is false.
        mBinding.goForAWalkButton.isVisible = !isRelease
        titleFrameLayout?.isVisible = true
    }

    override fun updateCircleTypeStatusCallBack(data: DynamicTypeMode?) {
        titleView?.text = data?.name
        val myUser = LoginManger.getLoginUser()
        //主题开启时，已实名认证的非男性用户显示认证送会员按钮

        if(data?.isRealShow() == true && !myUser.isBoy() && myUser.isAutonym()){
            mBinding.imgAuthAutonymToFreeVip.isVisible = true
        }else{
            mBinding.imgAuthAutonymToFreeVip?.isVisible = false
        }
        loadImageWithCenter(mBinding.imgCircleVipLockBg,data?.backgroundNotjoin)
        loadImageWithCenter(mBinding.imgUser,data?.backgroundNotjoinIcon)
        mBinding.tvTitle.text = data?.name
        mBinding.tvTips.text = data?.intro
        mBinding.tvCount.text = data?.slogan
        // Each flag is compared with true, so a null theme or flag hides the view instead of
        // throwing.
        mBinding.rlSameCityMakeFreinds.root.isVisible = data?.isShowLocal() == true
        mBinding.rlSameCityMakeFreinds.pileLayoutView.isVisible = data?.isShowUserSmall() == true
        mBinding.rlSameCityMakeFreinds.pileLayoutView.setData(data?.userSmallList,PileControlImpl(Int.MAX_VALUE))
        // The subject is a nullable Boolean: true means the user already meets the join condition
        // and gets the free label; false and null (no data) both take the paid branch, where the
        // VIP button shows only when isVipCanJoin is true.
        when(data?.isJoinCondition()){
            true ->{
                mBinding.vipButton.isVisible = false
                mBinding.payButton.text =context?.getResString(R.string.theme_lock_free)
            }
            else -> {
                mBinding.payButton.text =context?.getResString(R.string.pay_join)
                mBinding.vipButton.isVisible = data?.isVipCanJoin() == true
            }
        }
    }

    /**
     * The amount and price id both come from the recharge dialog's current selection, with the
     * amount trimmed by keepTwoDecimals; if the dialog or selection is null, both are passed as
     * null.
     */
    override fun startPay(type: PayWayRequestEnum) {
        activity?.run {
            payAssembly.startPay(
                this,
                type,
                PaySceneEnum.COIN,
                money =rechargeDialog?.getCurrentSelectData()?.money?.keepTwoDecimals(),
                pricesId =rechargeDialog?.getCurrentSelectData()?.id
            )
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.rlSameCityMakeFreinds.llMakeFriends.setOnClick {
            ThemeLockedNotify.goForAWalk(true)
        }
        mBinding.goForAWalkButton.setOnClick {
            ThemeLockedNotify.goForAWalk(true)
        }
        mBinding.imgAuthAutonymToFreeVip?.setOnClick {
            startAppActivity(context, Intent(context, AuthCenterAct::class.java))
        }
        // When the join condition holds this joins for free, otherwise it runs the same VIP-join
        // path as the tips-dialog callback.
        mBinding.vipButton.setOnClick {
            when(typeAndStatusMode?.isJoinCondition() == true){
                true -> {
                    freeJoin()
                }
                else -> {
                    /**
                     * 会员加入
                     */
                    onDynamicThemeVipJoin()
                }
            }


        }
        mBinding.payButton?.run {
            setOnClick {
                // The join condition first leads to a free join; otherwise VIP users see the tips
                // dialog, whose listener is this fragment, and other users go straight to the
                // paid-join dialog.
                when(typeAndStatusMode?.isJoinCondition() == true){
                    true-> freeJoin()
                    else ->{
                        //会员资格参加
                        val isVip = LoginManger.getLoginUser().isVip()
                        if(isVip){
                            vipLockedJoinTipsDialog?.showDialog()
                        }else{
                            onDynamicThemeVipPayJoin()
                        }
                    }
                }

            }
        }
    }

    /**
     * 免费加入
     */
    private fun freeJoin() {
        // The from flag is false here and true in onDynamicThemeVipJoin; both pass the current
        // typeAndStatusMode, which may be null.
        joinThemeAssembly.joinTheme(typeAndStatusMode,from = false)
    }

    /**
     * 参加这个主题的会员加入
     */
    override fun onDynamicThemeVipJoin() {
        val myUser = LoginManger.getLoginUser()
        // VIP status is checked again here because this method is also a listener callback; a
        // non-VIP user gets a toast and is sent to VipAct instead of joining.
        if(myUser.isVip()){
            joinThemeAssembly.joinTheme(typeAndStatusMode,from = true)
        }else{
            context?.run {
                showToast(context?.getResString(R.string.vip_un_open_tips))
            }
            context?.run {
                startAppActivity(context, Intent(context, VipAct::class.java))
            }
        }

    }


    /**
     * 参加这个主题的会员充值加入
     */
    override fun onDynamicThemeVipPayJoin() {
        // The dialog was built with joinThemeAssembly, so a join started from it uses the same
        // assembly as the free and VIP paths.
        lockedJoinPayDialog?.showDialog(typeAndStatusMode)
    }




    /**
     * The code is compared with each JoinThemeBackEnum type in order, and the first match wins. A
     * null or unknown code falls through to the generic error toast. For example, COIN_UN shows a
     * toast and then opens the recharge dialog, whose selection later feeds startPay.
     */
    override fun onJoinThemeErrorCallBack(type: Int?) {
        when{
            type == JoinThemeBackEnum.UN_EXIST.type ->{
                dynamicUnExitDialog?.showDialog()
            }
            type == JoinThemeBackEnum.STOP.type -> {
                dynamicStopDialog?.showDialog()
            }
            type == JoinThemeBackEnum.COIN_UN.type -> {
                context?.run {
                    showToast(context?.getResString(R.string.theme_pay_coin_un))
                }
                rechargeDialog?.showDialog()
            }
            type == JoinThemeBackEnum.OPEN_VIP.type -> {
                context?.run {
                    showToast(context?.getResString(R.string.vip_un_open_tips))
                }
                activity?.run {
                    // The VipAct screen opens from the host activity here, while the same step in
                    // onDynamicThemeVipJoin uses the fragment context.
                    startAppActivity(activity, Intent(activity, VipAct::class.java))
                }
            }
            type == JoinThemeBackEnum.AUTONYM.type -> {
                authOpenTipsDialog?.showDialog()
            }
            else -> {
                context?.run {
                    showToast(context?.getResString(R.string.date_error))
                }
            }
        }
    }
}

/*
 * Shows the sign-in calendar. A SignIndexAssembly registered through addObserver fetches sign data
 * with the login token and answers through the SignIndexAssemblyView callbacks. Those callbacks
 * fill a seven-column grid and the streak counter. Tapping the sign button plays a rewarded video,
 * and only its reward callback asks the assembly to sign in. A successful sign-in re-renders the
 * page from the returned data and then opens either the finish dialog or the daily dialog.
 */
package com.braravel.key.ui.mine.sign.index

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.braravel.key.R
import com.braravel.key.adapter.SignInContentAdapter
import com.braravel.key.databinding.SignInActivityBinding
import com.braravel.key.ui.mine.sign.detail.SignRewardDetailAct
import com.cydenex.ad.gdt.video.AdVideoListener
import com.cydenex.ad.gdt.video.AdVideoManager
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isVip
import com.cydenex.base.user.service.sign.SignIndexAssembly
import com.cydenex.base.user.service.sign.SignIndexAssemblyView
import com.cydenex.base.user.service.sign.SignInfoMode
import com.cydenex.base.user.service.sign.SignRewardList
import com.cydenex.base.user.service.sign.SignRewardTypeEnum
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.getSpBoolean
import com.cydenex.c.setSpBoolean
import com.cydenex.widget.bar.mswitch.SwitchBarListener
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

class SignInAct : LoginEdBaseActivity<SignInActivityBinding>(), SignIndexAssemblyView,
    AdVideoListener {

    /**
     * Built on the first tap of the sign button. This activity is both the context and the
     * listener, so onAdVideoReward below receives the reward.
     */
    private val adVideoManager: AdVideoManager by lazy {
        AdVideoManager(this, "YOUR_GDT_AD_POSITION_ID", this)
    }

    private val signIndexAssembly: SignIndexAssembly by lazy {
        SignIndexAssembly(this)
    }

    private val signFinishSucDialog: SignInSucFinishDialog by lazy {
        SignInSucFinishDialog(this)
    }

    private val signDaySucDialog: SignInSucDayDialog by lazy {
        SignInSucDayDialog(this)
    }

    /**
     * Positions of coin or VIP reward days, stored as strings. SpanSizeLoop reads them, so they
     * must match the adapter's current list.
     */
    private val rewardList: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    private val adapter: SignInContentAdapter by lazy {
        SignInContentAdapter()
    }

    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(this, 7)
    }

    override fun onCreateRootRes() = R.layout.layout_xiu_full_view

    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default_right_button


    override fun onCreateContentBind(): SignInActivityBinding {
        return SignInActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addObserver(savedInstanceState, signIndexAssembly)

        setBack(getBackButton())

        getTitleView()?.visibility = View.INVISIBLE
        getRightButtonView()?.isEnabled = true
        getRightButtonView()?.setTextColor(getResColor(R.color.white))
        getRightButtonView()?.text = getResString(R.string.reward_details_title)
        setBackImageTintList(ColorStateList.valueOf(getResColor(R.color.white)))
        getRightButtonView()?.setBackgroundResource(R.drawable.button_transparent)

        // Stays unclickable until onGetSignInfoSucResult enables it, so no ad or sign-in starts
        // before sign data has loaded.
        mBinding.contentLayout.tvSign.isClickable = false

        // The switch state is stored per logged-in user.
        mBinding.contentLayout.mySwitchTextButton.setSwitchSelect(
            getSpBoolean(this, TAG + LoginManger.getLoginUser()?.userId, false)
        )
        initUserInfo()

        // Starts the first fetch. The answer comes back through onGetSignInfoSucResult or
        // onGetSignInfoError; the error view's reload button repeats this call.
        reLoadData()

        mBinding.contentLayout.recyclerView.layoutManager = layoutManager
        mBinding.contentLayout.recyclerView.adapter = adapter
    }


    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        mBinding.contentLayout.imgUser.loadImageWithCenter(login.headimg)
        mBinding.contentLayout.tvUserName.text = login.name

        // Runs on each login update, so the background, wallet image, badge and hint text follow
        // changes in VIP status.
        if (isVip(login)) {
            mBinding.rlSignBg.setBackgroundResource(R.drawable.icon_sign_in_vip_bg)
            mBinding.imgWallet.setImageResource(R.drawable.icon_sign_in_vip_wallet)
            mBinding.contentLayout.imgVip.visibility = View.VISIBLE
            mBinding.contentLayout.tvContinuityDays.text =
                getResString(R.string.sign_in_vip_hint)
        } else {
            mBinding.rlSignBg.setBackgroundResource(R.drawable.icon_sign_in_ordinary_bg)
            mBinding.imgWallet.setImageResource(R.drawable.icon_sign_in_ordinary_wallet)
            mBinding.contentLayout.imgVip.visibility = View.GONE
            mBinding.contentLayout.tvContinuityDays.text =
                getResString(R.string.sign_in_common_hint)
        }

    }

    override fun setListener() {
        super.setListener()
        getRightButtonView().setOnClick {
            this.startAppActivity(Intent(this, SignRewardDetailAct::class.java))
        }

        mBinding.contentLayout.tvSign.setOnClick {
            adVideoManager.showAdVideo()
        }

        mBinding.contentLayout.mySwitchTextButton.setSwitchBarListener(object : SwitchBarListener {
            override fun onSwitchCallBack(isSelect: Boolean) {
                // Writes under the same per-user key that initView reads, so the choice comes back
                // on that user's next visit.
                setSpBoolean(this@SignInAct, TAG + LoginManger.getLoginUser()?.userId, isSelect)
            }
        })

    }


    private fun reLoadData() {
        signIndexAssembly.getCurrentSignData(LoginManger.getLoginUser()?.token)
    }

    override fun onGetSignInfoSucResult(signInfoMode: SignInfoMode) {
        // Cleared first so positions from an earlier response do not widen cells in the new list.
        rewardList.clear()
        val list = ArrayList<SignRewardList>()
        if (!signInfoMode.notVipItem?.list.isNullOrEmpty()) {
            // Example: with continuous 3, items 0, 1 and 2 are marked signed and the rest
            // unsigned. A coin reward at index 6 adds "6", so that cell takes two columns.
            signInfoMode.notVipItem.list.forEachIndexed { index, item ->
                if (item.awardType == SignRewardTypeEnum.COIN.type || item.awardType == SignRewardTypeEnum.VIP.type)
                    rewardList.add(index.toString())

                item.isSigned = index < signInfoMode.notVipItem.continuous
                list.add(item)
            }
        }

        // Set before setNewData so the grid lays out the new items with the rebuilt reward
        // positions.
        layoutManager.spanSizeLookup = SpanSizeLoop()
        adapter.setNewData(list)
        contentFrameLayout?.visibility = View.VISIBLE
        statusLayout.visibility = View.GONE
        // currDay equal to 1 switches the label to the signed text. The button stays clickable in
        // both cases.
        val isTaday = signInfoMode.notVipItem.currDay == 1
        mBinding.contentLayout.tvSign.text =
            getResString(if (isTaday) R.string.sign_in_ed else R.string.sign_in)
        mBinding.contentLayout.tvSign.isClickable = true

        mBinding.tvSignDays.text = signInfoMode.notVipItem?.continuous?.toString() ?: "0"

    }


    override fun onGetSignInfoError(err: String?) {
        // An empty adapter means nothing has loaded yet, so the error page with its reload button
        // replaces the content. Otherwise the earlier data stays visible and the error page is
        // hidden.
        if (adapter.data.isEmpty()) {
            createErrorView()?.visibility = View.VISIBLE
            contentFrameLayout?.visibility = View.GONE
        } else {
            contentFrameLayout?.visibility = View.VISIBLE
            createErrorView()?.visibility = View.GONE
        }
    }

    private fun createErrorView(): View {
        // Clearing first keeps repeated errors from stacking error pages. The method returns the
        // status layout itself, not the inflated child.
        statusLayout.removeAllViews()
        statusLayout.addView(LayoutInflater.from(this).inflate(R.layout.a_status_error, null))
        statusLayout.findViewById<View>(R.id.re_load_view).setOnClick {
            reLoadData()
        }
        return statusLayout
    }


    // Reward days take two grid columns, the other days one.
    private inner class SpanSizeLoop : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (rewardList.contains(position.toString())) 2 else 1
        }

    }

    override fun onAdVideoReward() {
        // Sign-in starts only from the rewarded video's reward callback.
        signIndexAssembly.startSign(LoginManger.getLoginUser()?.token)
    }

    override fun onSignInSucResult(signInfoMode: SignInfoMode) {
        // Refreshes the grid, button label and streak before picking a dialog.
        onGetSignInfoSucResult(signInfoMode)

        val continuous = signInfoMode.notVipItem?.continuous ?: 0
        val loopSize = signInfoMode.notVipItem?.list?.size ?: 0
        // Example: continuous 7 with 7 items opens the finish dialog, while continuous 4 opens the
        // daily dialog.
        if (continuous >= loopSize) {
            signFinishSucDialog.show()
        } else {
            signDaySucDialog.show()
        }
    }
}

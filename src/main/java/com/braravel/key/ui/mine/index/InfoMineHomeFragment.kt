/*
 * Builds the "mine" home tab: a collapsing header with the logged-in user's profile, counts and
 * VIP state, above a two-page pager for album and dynamic content. initView places the avatar
 * below the status bar, connects the pager to the tab strip, calls initUserInfo and registers for
 * teenage-mode notices. setListener sends every header and toolbar tap to the single onClick, and
 * fades the toolbar in as the app bar collapses. onLoginUpdate refreshes the header only for the
 * current login user, and onTeenageChange hides the VIP entry points while teenage mode is on.
 */
package com.braravel.key.ui.mine.index

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.databinding.InfoMineHomeFragmentBinding
import com.braravel.key.dialog.DynamicPushSelectDialog
import com.braravel.key.ui.chat.ChatAct
import com.braravel.key.ui.list.InfoMineDynamicFragment
import com.braravel.key.ui.mine.MyUploadAlbumAct
import com.braravel.key.ui.mine.album.InfoAlbumFragment
import com.braravel.key.ui.mine.auth.AuthCenterAct
import com.braravel.key.ui.mine.code.MyCodeAct
import com.braravel.key.ui.mine.coin.CoinIndexAct
import com.braravel.key.ui.mine.info.InfoMineAct
import com.braravel.key.ui.mine.teenage.TeenageListener
import com.braravel.key.ui.mine.teenage.TeenageNotify
import com.braravel.key.ui.mine.vip.VipAct
import com.braravel.key.ui.relation.LikeMeActivity
import com.braravel.key.ui.relation.MyLikeActivity
import com.braravel.key.ui.settings.SettingCenterAct
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.cydenex.base.exp.context.setBar
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.exp.getNumber
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isVip
import com.cydenex.base.user.ui.LoginEdBaseFragment
import com.cydenex.c.getSystemBarHeight
import com.cydenex.widget.base.addAlpha
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.viewpager.AppFragmentPagerAdapter

/**[TAB我的首页]*/
class InfoMineHomeFragment: LoginEdBaseFragment<InfoMineHomeFragmentBinding>(), View.OnClickListener, TeenageListener {

    /**
     * Created on first tap of the publish button on a non-album tab. If context is null at that
     * moment, the lazy caches null, and later taps show nothing.
     */
    private val circlePushSelectDialog by lazy { context?.let { DynamicPushSelectDialog(it) } }

    /**
     * Built on first use, which is in onLoginUpdate, with contentFrameLayout as its root view.
     */
    private val infoBadgeImpl: InfoBadgeController by lazy { InfoBadgeController(rootView = contentFrameLayout) }

    override fun onCreateContentBind(): InfoMineHomeFragmentBinding {
        return InfoMineHomeFragmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)

        mBinding.toolbar?.setBar()

        // Top margin is the system bar height plus dp_60, so the avatar clears the transparent
        // status bar and toolbar. It is applied only when the params are MarginLayoutParams.
        val layoutParams = mBinding.headLayout.rlUserImg.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.topMargin =
                mBinding.root.context.getSystemBarHeight() + mBinding.root.context.getResDimension(R.dimen.dp_60)
        }
        // Reassigning the same params object makes the view lay out again with the new margin.
        mBinding.headLayout.rlUserImg.layoutParams = layoutParams

        // Fragments and titles must stay the same length and order: index 0 is album, index 1 is
        // dynamic.
        val fragmentList = createFragments()
        val titleArray = createTitles()

        mBinding.viewPager.adapter = AppFragmentPagerAdapter(childFragmentManager, fragmentList, titleArray)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titleArray)
        // A limit equal to the page count (2) keeps both child fragments alive, so switching tabs
        // does not recreate them.
        mBinding.viewPager.offscreenPageLimit = fragmentList.size

        initUserInfo()

        // Registered under TAG; onDestroy removes the same registration.
        TeenageNotify.addNotify(TAG, this)
    }

    private fun createFragments(): List<Fragment> {
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(InfoAlbumFragment())//相册
        fragmentList.add(InfoMineDynamicFragment())//动态
        return fragmentList
    }

    private fun createTitles(): Array<String> {
        // When context is null, each title stays an empty string.
        val titleArray = Array(2) { "" }
        titleArray[0] = context?.let { getResString(it, R.string.image_album) } ?: ""
        titleArray[1] = context?.let { getResString(it, R.string.dynamic_) } ?: ""
        return titleArray
    }



    override fun setListener() {
        super.setListener()
        //喜欢我的
        mBinding.headLayout.llLikeMe.setOnClick(this)
        //我喜欢的
        mBinding.headLayout.llMeLike.setOnClick(this)
        //认证中心
        mBinding.headLayout.llAuthCenter.setOnClick(this)
        //邀请好友
        mBinding.headLayout.llMakeFriends.setOnClick(this)
        //推荐码
        mBinding.headLayout.codeButton.setOnClick(this)
        //开通会员
        mBinding.headLayout.llVipcenter.setOnClick(this)
        mBinding.headLayout.tvOpenVip.setOnClick(this)
        mBinding.headLayout.rlUserInfoTips.setOnClick(this)
        //个人信息
        mBinding.headLayout.userSettingButton.setOnClick(this)
        //余额
        mBinding.tvUserBalance.setOnClick(this)
        //设置
        mBinding.imgSetting.setOnClick(this)
        //上传相册/发布动态
        mBinding.upPhone.setOnClick(this)
        //客服
        mBinding.serviceButton.setOnClick(this)
        mBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 labels the button as photo upload and any other page as publish dynamic.
                // This matches the branch in onClick that uses tabLayout.currentTab.
                mBinding.upPhone.text = context?.let { getResString(it,  if(position==0) R.string.up_phone else R.string.release_dynamic_) }
            }
        })

        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener{ _, verticalOffset ->
            val alpha = -verticalOffset*1.0f/(mBinding.appBarLayout.totalScrollRange-150)
            val color = addAlpha(Color.WHITE, alpha)
            mBinding.toolbar.setBackgroundColor(color)
        })
    }


    override fun onClick(v: View?) {
        // Matches the tapped view by equality against the bound views. Several views share one
        // destination, such as the VIP screen.
        when(v){
            //喜欢我的
            mBinding.headLayout.llLikeMe -> context?.startAppActivity(Intent(context, LikeMeActivity::class.java))
            //我喜欢的
            mBinding.headLayout.llMeLike -> context?.startAppActivity(Intent(context, MyLikeActivity::class.java))
            //认证中心
            mBinding.headLayout.llAuthCenter -> context?.startAppActivity(Intent(context, AuthCenterAct::class.java))
            //我的推荐码
            mBinding.headLayout.llMakeFriends,mBinding.headLayout.codeButton-> context?.startAppActivity(Intent(context, MyCodeAct::class.java))
            //特权/vip
            mBinding.headLayout.llVipcenter,mBinding.headLayout.tvOpenVip,mBinding.headLayout.rlUserInfoTips-> context?.startAppActivity(Intent(context, VipAct::class.java))
            //余额
            mBinding.tvUserBalance -> context?.startAppActivity(Intent(activity, CoinIndexAct::class.java))
            //设置
            mBinding.imgSetting -> context?.startAppActivity(Intent(activity, SettingCenterAct::class.java))
            //资料设置
            mBinding.headLayout.userSettingButton -> context?.startAppActivity(Intent(activity, InfoMineAct::class.java))
            //上传相册/发布动态
            mBinding.upPhone -> if(mBinding.tabLayout.currentTab==0){
                // Album tab opens the upload screen; any other tab shows the publish-choice
                // dialog.
                context?.startAppActivity(Intent(activity, MyUploadAlbumAct::class.java))
            }else circlePushSelectDialog?.showDialog()
            //客服
            mBinding.serviceButton -> LoginManger.getLoginUser()?.imServiceId?.let { ChatAct.openChat(context, it, SessionTypeEnum.P2P) }
        }
    }

    override fun onLoginUpdate(loginBean: UserBean) {
        super.onLoginUpdate(loginBean)
        // Updates for any user other than the current login user are ignored, so the header always
        // shows the account owner.
        if(loginBean.userId==LoginManger.getLoginUser()?.userId) {
            // View names and bean fields do not pair by name: tvMeLikeNum shows likeMeNum,
            // tvLookMeNum shows giveLikeNum, and tvLikeMeNum shows meLikeNum.
            mBinding.headLayout.tvMeLikeNum.text = loginBean.likeMeNum.getNumber()//喜欢我
            mBinding.headLayout.tvLookMeNum.text = loginBean.giveLikeNum.getNumber()
            mBinding.headLayout.tvLikeMeNum?.text = loginBean.meLikeNum.getNumber()
            mBinding.headLayout.userImg.loadImageWithCenter(loginBean.headimg)
            mBinding.headLayout.userNameTv.text = loginBean.name ?: ""
            // Without a context the format string falls back to "%s", so only the raw key is
            // shown.
            mBinding.headLayout.keyNo.text =
                String.format(
                    context?.let { getResString(it, R.string.key_number_rule) } ?: "%s", loginBean.key
                )
            // The tip line is visible in both branches; only its text changes with VIP state.
            mBinding.headLayout.tvOpenVipTips.visibility = View.VISIBLE
            // VIP users get the VIP hint, the crown icon and the VIP badge, and the open-VIP
            // button is hidden. Non-VIP users get the opposite set and the diamonds icon.
            if (loginBean.isVip()){
                //vip通知
                mBinding.headLayout.tvOpenVipTips.text =
                    context?.let { getResString(it, R.string.mine_vip_hint) }
                mBinding.headLayout.tvOpenVip.visibility = View.GONE
                mBinding.headLayout.tvVipTips.visibility = View.VISIBLE
                mBinding.headLayout.imgDiamonds.setBackgroundResource(R.drawable.icon_vip_crow)
                mBinding.headLayout.imgVip.visibility = View.VISIBLE
            }else{
                mBinding.headLayout.tvOpenVipTips.text =
                    context?.let { getResString(it, R.string.mine_open_vip_hint) }
                mBinding.headLayout.tvOpenVip.visibility = View.VISIBLE
                mBinding.headLayout.tvVipTips.visibility = View.GONE
                mBinding.headLayout.imgVip.visibility = View.GONE
                mBinding.headLayout.imgDiamonds.setBackgroundResource(R.drawable.icon_diamonds)
            }
            // Badges load from the same bean after the header fields are set.
            infoBadgeImpl.loadInfoBadge(loginBean)
        }

    }

    override fun onTeenageChange(isOpen: Boolean) {
        // While teenage mode is on, both VIP entry rows are hidden, and with them two of the taps
        // that open VipAct.
        mBinding.headLayout.rlUserInfoTips.visibility = if (isOpen)View.GONE else View.VISIBLE
        mBinding.headLayout.llVipcenter.visibility = if (isOpen)View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the registration made in initView, so TeenageNotify stops calling back into this
        // fragment after destroy.
        TeenageNotify.removeNotify(TAG, this)
    }


}

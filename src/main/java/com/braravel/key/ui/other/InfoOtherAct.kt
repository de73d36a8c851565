/*
 * Shows another user's profile from an InfoEnterBean passed in the "info" extra. The screen hosts
 * InfoOtherFragment with the same bean, then fetches the user through OtherUserInfoAssembly. It
 * fetches by numeric id when known, or first resolves the IM account through NIM. The user
 * callback replaces the cached user and both ids, shows the more button only for someone else's
 * profile, and pushes the user into the fragment. Errors swap in a reload view only when no user
 * is cached. The screen registers with ThemeLockedNotify in initView and unregisters in onDestroy,
 * and it finishes whenever that notifier fires.
 */
package com.braravel.key.ui.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.braravel.key.R
import com.braravel.key.ThemeLockedListener
import com.braravel.key.ThemeLockedNotify
import com.braravel.key.databinding.InfoOtherActivityBinding
import com.braravel.key.dialog.info.UserInfoMorePop
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.info.OtherUserInfoAssembly
import com.cydenex.base.user.service.info.OtherUserInfoView
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.im.asssembly.im.BlockAssembly
import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.setOnClick

/**
 * <p>描述：基本信息</p>
 */
class InfoOtherAct : LoginEdBaseActivity<InfoOtherActivityBinding>(), OtherUserInfoView, RelationListAssembly.RelationListAssemblyView, ThemeLockedListener {

    /**
     * openAct must have put a non-null InfoEnterBean under "info", or this cast fails on first
     * access.
     */
    private val enterBean: InfoEnterBean by lazy { intent.getSerializableExtra("info") as InfoEnterBean }


    companion object {

        /**
         * A null context opens nothing; the bean travels as a serializable extra.
         */
        fun openAct(context: Context?, bean: InfoEnterBean) {
            if (context != null) {
                Intent(context, InfoOtherAct::class.java).let { intent ->
                    intent.putExtra("info", bean)
                    context.startAppActivity(intent)
                }
            }
        }

    }

    override fun onCreateRootRes(): Int {
        return R.layout.layout_xiu_full_view
    }

    override fun onCreateContentBind(): InfoOtherActivityBinding {
        return InfoOtherActivityBinding.inflate(layoutInflater)
    }

    /**
     * The popup shares the BlockAssembly, created on first tap of the more button.
     */
    private val userInfoMorePop: UserInfoMorePop by lazy {
        UserInfoMorePop(this, assembly)
    }
    /**
     * Starts as the bean's user and is replaced on every callback; null means nothing is
     * displayable yet, which both loadUserInfo and onUserInfoError check.
     */
    private var currentUserInfo: UserBean? = null

    /**
     * Zero or less means the numeric id is unknown, so loadUserInfo resolves it from imUserId
     * instead.
     */
    private var userId: Long = 0L
    private var imUserId: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ThemeLockedNotify.addNotify(TAG, this)
        addObserver(savedInstanceState, userInfoAssembly)
        currentUserInfo = enterBean.userBean
        userId = enterBean.id
        imUserId = enterBean.imId
        setBack(getBackButton())
        // The more button stays hidden until onUserInfoCallBack learns whether this is the
        // logged-in user's own profile.
        val p = getResDimension(this, R.dimen.dp_10)
        getMoreButton()?.setPadding(0, p, 0, p)
        getMoreButton()?.visibility = View.GONE
        getMoreButton()?.setImageResource(R.drawable.icon_tool_more_black_no_bg)
        // The fragment gets the same bean under the same "info" key that this activity reads.
        val mTabHome = InfoOtherFragment()
        val bundle = Bundle()
        bundle.putSerializable("info", enterBean)
        mTabHome.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.show_content_view, mTabHome).commitAllowingStateLoss()
        // The fetch runs on every open, even when the bean already carries a user, so cached data
        // gets refreshed.
        loadUserInfo()
    }


    /**
     * Replaces whatever the status layout holds with the inflated res and returns the status
     * layout itself, not the inflated child.
     */
    private fun createStatusView(res: Int) :View {
        getStatusLayout().removeAllViews()
        getStatusLayout()
                .addView(
                        LayoutInflater.from(this)
                                .inflate(res, getStatusLayout(), false)
                )
        return getStatusLayout()
    }

    override fun setListener() {
        super.setListener()
        getMoreButton()?.setOnClick {
            userInfoMorePop.showAsDropDown(getMoreButton(), userId, currentUserInfo)
        }
    }


    /**
     * With a cached user the content shows at once; otherwise the status layout covers it until
     * the callback. If userId is 0 and imUserId is null, no fetch starts and the status layout
     * stays up. A NIM lookup failure only runs the default handler, so no error view appears.
     */
    private fun loadUserInfo() {
        if (currentUserInfo == null) {
            getStatusLayout().visibility = View.VISIBLE
            getContentFrameLayout().visibility = View.GONE
        } else {
            getStatusLayout().visibility = View.GONE
            getContentFrameLayout().visibility = View.VISIBLE
        }
        if (userId > 0) {
            userInfoAssembly.getOtherUserInfo(userId)
        }else {
            imUserId?.getNimInfo(object : NimUserInfoListener {

                override fun onNimUserInfo(info: NimUserInfo) {
                    userInfoAssembly.getOtherUserInfo(info.getUserId())
                }

                override fun onNimUserInfoError() {
                    super.onNimUserInfoError()
                }
            })
        }
    }

    private val userInfoAssembly: OtherUserInfoAssembly by lazy {
        OtherUserInfoAssembly(this)
    }
    private val assembly: BlockAssembly by lazy {
        BlockAssembly(this)
    }

    /**
     * Example: the logged-in user 42 opens profile 42, and the more button is hidden. For profile
     * 7 it is shown.
     */
    override fun onUserInfoCallBack(userBean: UserBean) {
        currentUserInfo = userBean
        this.userId = userBean.userId
        this.imUserId = userBean.imUserId
        if (LoginManger.loginUser?.userId == userBean.userId) {
            getMoreButton().visibility = View.GONE
        }else {
            getMoreButton().visibility = View.VISIBLE
        }
        getStatusLayout().visibility = View.GONE
        getContentFrameLayout().visibility = View.VISIBLE
        this.currentUserInfo = userBean
        // The page's header, status bar and like show the fetched user.
        (supportFragmentManager.findFragmentById(R.id.show_content_view) as? InfoOtherFragment)?.setUserInfo(userBean)
    }

    private fun onLoadError(err: String?) {
        createStatusView(R.layout.a_status_error)
        getStatusLayout().visibility = View.VISIBLE
        getContentFrameLayout().visibility = View.GONE
        // The reload button reruns the whole lookup, including NIM resolution when userId is still
        // 0.
        getStatusLayout().findViewById<View>(R.id.re_load_view)?.setOnClick { loadUserInfo() }
    }

    /**
     * Only errors for the current user are shown, and only when no cached user exists;
     * otherwise the cached content stays visible.
     */
    override fun onUserInfoError(id: Long, err: String) {
        // userId changes only in onUserInfoCallBack, so an error for an earlier id is ignored.
        if (id == userId && currentUserInfo == null) {
            onLoadError(err)
        }
    }


    /**
     * Any theme-lock notification closes this screen, whatever the flag says.
     */
    override fun goForAWalk(isGoForWalk: Boolean) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the TAG entry that initView added, so the notifier no longer reaches this
        // activity after it is destroyed.
        ThemeLockedNotify.removeNotify(TAG, this)
    }


    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_iv_button
    }

}

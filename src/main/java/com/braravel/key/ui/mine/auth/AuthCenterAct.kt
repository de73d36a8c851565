/*
 * Shows the user's verification status for three checks (real person, real name and Yan), plus a
 * banner of recommended users. initView sets up the toolbar and a hidden banner, calls
 * initUserInfo and then registers with AuthStatusNotify. Each status callback sends the recommend
 * list to the banner and maps each status code through AuthStatusEnum to a button's label and
 * enabled state. onLoginUpdate swaps the Yan card's icon and texts by gender. Each button opens
 * its own activity.
 */
package com.braravel.key.ui.mine.auth

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braravel.key.R
import com.braravel.key.adapter.IdentifyCenterBannerAdapter
import com.braravel.key.databinding.MineAuthCenterActivityBinding
import com.braravel.key.ui.mine.auth.child.RealNameIndexAct
import com.braravel.key.ui.mine.auth.child.YanIndexAct
import com.braravel.key.ui.mine.auth.child.face.FaceResultAct
import com.cydenex.base.exp.context.setBar
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isBoy
import com.cydenex.base.user.notfiy.AuthStatusNotify
import com.cydenex.base.user.notfiy.AuthStatusNotifyView
import com.cydenex.base.user.service.info.auto.AuthStatusEnum
import com.cydenex.base.user.service.info.auto.IdentifyCenterBean
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResDimensionFloat
import com.cydenex.widget.base.getResString
import com.youth.banner.Banner

class AuthCenterAct : LoginEdBaseActivity<MineAuthCenterActivityBinding>(),
    AuthStatusNotifyView {
    /**
     * Starts empty; items reach it only through banner.setDatas in setBanner.
     */
    private val bannerAdapter by lazy {
        IdentifyCenterBannerAdapter(arrayListOf())
    }
    /**
     * These lazy lookups must first be read after the content view exists, that is in initView or
     * later.
     */
    private val banner by lazy {
        findViewById<Banner<UserBean, IdentifyCenterBannerAdapter>>(R.id.banner)
    }
    private val authRealPersonButton by lazy {
        findViewById<TextView>(R.id.tvAuthAutonym)
    }
    private val authRealNameButton by lazy {
        findViewById<TextView>(R.id.tvAuthRealname)
    }
    private val authYanButton by lazy {
        findViewById<TextView>(R.id.tvAuthYan)
    }
    private val yanIv by lazy {
        findViewById<ImageView>(R.id.imgAuthYan)
    }
    private val yanTitleTv by lazy {
        findViewById<TextView>(R.id.tvAuthYanTitle)
    }
    private val yanHintTv by lazy {
        findViewById<TextView>(R.id.tvAuthYanHint)
    }
    private val girlVipIV by lazy {
        findViewById<View>(R.id.girl_vip)
    }
    private val contentLayout by lazy {
        findViewById<View>(R.id.content_layout)
    }

    override fun onCreateContentBind(): MineAuthCenterActivityBinding {
        return MineAuthCenterActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        contentLayout?.run {
            setBar(this)
        }
        setBack(backButton)
        setBack(backTitle)
        // The back title carries the page name at a size converted from sp_17 and passed in
        // pixels, while the separate title view is hidden.
        backTitle?.text = getResString(this, R.string.auth_my)
        backTitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getResDimensionFloat(this, R.dimen.sp_17)
        )
        titleView?.visibility = View.GONE

        banner.setAdapter(bannerAdapter)
        banner?.setOrientation(RecyclerView.VERTICAL)
        // The banner stays hidden until setBanner receives a non-empty list.
        banner?.visibility = View.GONE
        initUserInfo()
        // Registration comes last so that callbacks only touch views that are already configured.
        AuthStatusNotify.addNotify(TAG, this)
    }

    override fun setListener() {
        super.setListener()
        authRealPersonButton?.run {
            setOnClickListener {
                startAppActivity(
                    Intent(
                        this@AuthCenterAct,
                        FaceResultAct::class.java
                    )
                )
            }
        }

        authRealNameButton?.run {
            setOnClickListener {
                startAppActivity(
                    Intent(
                        this@AuthCenterAct,
                        RealNameIndexAct::class.java
                    )
                )
            }
        }

        authYanButton?.run {
            setOnClickListener {
                startAppActivity(
                    Intent(
                        this@AuthCenterAct,
                        YanIndexAct::class.java
                    )
                )
            }
        }
    }

    /**
     * Field mapping: excellent goes to the Yan button, certification to the real-name button, and
     * autonym to the real-person button.
     */
    override fun onAuthStatusCallBack(data: IdentifyCenterBean) {
        setBanner(data.recommend)

        setAutoStatus(authYanButton, data.excellent)
        setAutoStatus(authRealNameButton, data.certification)
        setAutoStatus(authRealPersonButton, data.autonym)
    }

    override fun onAuthStatusError(err: String?) {
        super.onAuthStatusError(err)
        // An empty list keeps any banner items already loaded and hides the banner only if it
        // holds none.
        setBanner(arrayListOf())
    }


    /**
     * For example, a null list while realCount is 2 leaves the banner visible with its old items.
     * With realCount 0, the same input hides it.
     */
    private fun setBanner(data: List<UserBean>?) {
        if (!data.isNullOrEmpty()) {
            banner?.setDatas(data)
            banner?.visibility = View.VISIBLE
        } else if ((banner?.realCount ?: 0) <= 0) {
            banner?.visibility = View.GONE
        }
    }

    /**
     * Searches AuthStatusEnum linearly for a matching type. On a match it sets that label and
     * disables the button only for SUC, so a finished check can't be tapped again. Any unmatched
     * code falls through to the Refuse label with the button enabled.
     */
    private fun setAutoStatus(
        textView: TextView,
        resultCode: Int
    ) {
        for (ase in AuthStatusEnum.values()) {
            if (resultCode == ase.type) {
                textView.text = ase.str
                textView.isEnabled = ase != AuthStatusEnum.SUC
                return
            }
        }
        textView.text = AuthStatusEnum.Refuse.str
        textView.isEnabled = true
    }

    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        // Boy accounts get the boy icon and texts and hide girl_vip. All others get the girl
        // variants and show it.
        if (login.isBoy()) {
            yanIv?.setImageResource(R.drawable.icon_auth_center_yan_boy)
            yanTitleTv?.text = getResString(this, R.string.auth_real_yan_boy)
            yanHintTv?.text = getResString(this, R.string.auth_real_yan_boy_hint)
            girlVipIV?.visibility = View.GONE
        } else {
            yanIv?.setImageResource(R.drawable.icon_auth_center_yan_girl)
            yanTitleTv?.text = getResString(this, R.string.auth_real_yan_girl)
            yanHintTv?.text = getResString(this, R.string.auth_real_yan_girl_hint)
            girlVipIV?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addNotify in initView under the same TAG.
        AuthStatusNotify.removeNotify(TAG, this)
    }

    /**
     * Supplies the content, root and toolbar layout ids that LoginEdBaseActivity asks for.
     */
    override fun contentLayoutRes(): Int {
        return R.layout.mine_auth_center_activity
    }

    override fun onCreateRootRes(): Int {
        return R.layout.layout_xiu_full_view
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }
}

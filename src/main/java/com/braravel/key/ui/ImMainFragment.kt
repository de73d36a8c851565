/*
 * Shows a message screen with two pages switched by radio buttons in the title bar: position 0
 * opens a recent-contacts fragment and any other position a mail-and-team fragment. Each page is a
 * child fragment added once into R.id.layout under the tag "im_main_" plus its index. After that
 * it is only shown or hidden, never replaced, so it keeps its state. The settings popup, the
 * auto-call dialog and AutoAssembly are built lazily, and the auto-call entry's visibility follows
 * the logged-in user.
 */
package com.braravel.key.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.braravel.key.R
import com.braravel.key.databinding.ImMainFragmentBinding
import com.braravel.key.dialog.AutoCallDialog
import com.braravel.key.dialog.HomeChatPop
import com.braravel.key.ui.mail.MailWithTeamCommonFragment
import com.braravel.key.ui.recent.RecentContactFragment
import com.cydenex.base.exp.context.setBar
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isBoy
import com.cydenex.base.user.service.auto.AutoAssembly
import com.cydenex.base.user.ui.LoginEdBaseFragment
import com.cydenex.widget.base.setOnClick

/**
 * @Package:        com.braravel.key.ui
 */
class ImMainFragment : LoginEdBaseFragment<ImMainFragmentBinding>() {


    private val autoAssembly by lazy { AutoAssembly(this) }
    /**
     * The ?.let yields null when no context is attached, so the click handlers call through ?. and
     * then show nothing.
     */
    private val settingPop by lazy { context?.let { HomeChatPop(it) } }
    private val autoCallDialog by lazy { context?.let { AutoCallDialog(it, autoAssembly) } }
    private val fragmentHashMap by lazy { HashMap<String, Fragment>() }


    override fun onCreateContentBind() = ImMainFragmentBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        addObserver(savedInstanceState, autoAssembly)
        mBinding.titleLayout.setBar()
        mBinding.messageSettingView.setBar()
        showPage(0)
        (mBinding.titleLayout.getChildAt(0) as RadioButton).isChecked = true
        initUserInfo()
    }

    override fun setListener() {
        super.setListener()
        mBinding.messageSettingView.setOnClick { settingPop?.showAsDropDown(mBinding.messageSettingView) }
        mBinding.autoCallSetting.setOnClick { autoCallDialog?.showDialog() }
        // The checked id is ignored; the page index is the checked button's child position, so the
        // order of buttons in the layout decides which page each one opens.
        mBinding.titleLayout.setOnCheckedChangeListener { _, _ ->
            for (index in 0 until mBinding.titleLayout.childCount) {
                val itemView = mBinding.titleLayout.getChildAt(index)
                if (itemView is RadioButton && itemView.isChecked) {
                    showPage(index)
                }
            }
        }
    }


    private fun showPage(page: Int) {
        val tag = "im_main_$page"
        val fragmentCoroutine = childFragmentManager.beginTransaction()
        // A fragment already holding the tag is reused, so repeated switches never add a second
        // copy of a page.
        var showFragment: Fragment? = childFragmentManager.findFragmentByTag(tag)
        if (showFragment == null) {
            showFragment = if (page == 0) RecentContactFragment() else {
                MailWithTeamCommonFragment()
            }
            fragmentCoroutine.add(R.id.layout, showFragment, tag)
        }
        fragmentHashMap[tag] = showFragment
        // Pages restored with the activity are not in the map yet, so they are found by their tags.
        for (index in 0 until mBinding.titleLayout.childCount) {
            childFragmentManager.findFragmentByTag("im_main_$index")?.let { fragmentHashMap["im_main_$index"] = it }
        }
        // Every known page except the selected one is hidden; for page 1 the tag is "im_main_1",
        // which is shown while "im_main_0" is hidden.
        fragmentHashMap.entries.forEach {
            if (tag == it.key) {
                fragmentCoroutine.show(it.value)
            } else {
                fragmentCoroutine.hide(it.value)
            }
        }
        // Allowing state loss keeps a switch made after the state is saved from throwing, but such
        // a switch may not survive a restore.
        fragmentCoroutine.commitAllowingStateLoss()
    }



    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        mBinding.autoCallSetting.visibility = if (login.isBoy()) View.GONE else View.VISIBLE
    }

}

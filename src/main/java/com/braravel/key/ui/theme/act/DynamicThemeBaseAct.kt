/*
 * Base screen that keeps one fragment in R.id.fragment and swaps it between a not-joined view and
 * a joined view. The state starts from the "info" extra, then comes from DynamicThemeStatusNotify
 * and from the status request made in each onResume. Every update goes through
 * onDynamicTypeStatusCallBack to changeStatus, which replaces the fragment only when the shown
 * state flips. goForAWalk can force the joined view and hold it there until it is released. The
 * listeners added in initView are removed in onDestroy.
 */
package com.braravel.key.ui.theme.act

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.braravel.key.R
import com.braravel.key.ThemeLockedListener
import com.braravel.key.ThemeLockedNotify
import com.braravel.key.databinding.ALayoutFragmentBinding
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotify
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotifyView
import com.cydenex.base.dynamic.service.DynamicThemeStatusAssembly
import com.cydenex.base.dynamic.service.DynamicThemeStatusView
import com.cydenex.base.user.ui.LoginEdBaseActivity

abstract class DynamicThemeBaseAct : LoginEdBaseActivity<ALayoutFragmentBinding>(),
    DynamicThemeStatusNotifyView,
    DynamicThemeStatusView, ThemeLockedListener {

    /**
     * The launch "id" extra, or 0 when it is absent; only a positive value triggers the status
     * refresh in onResume.
     */
    protected val type: Long by lazy {
        intent.getLongExtra("id", 0)
    }

    protected val statusAssembly: DynamicThemeStatusAssembly by lazy {
        DynamicThemeStatusAssembly(this)
    }

    protected val fragmentManger: FragmentManager by lazy {
        supportFragmentManager
    }

    /**
     * Stays null until the first changeStatus call, so that first call always builds and commits a
     * fragment.
     */
    protected var currentStatus: Boolean? = null
    protected var typeAndStatusMode: DynamicTypeMode? = null
    protected var isGoForWalk = false

    override fun onCreateContentBind(): ALayoutFragmentBinding =
        ALayoutFragmentBinding.inflate(layoutInflater)

    private fun createTypeStatusMode() =
        intent.getSerializableExtra("info").let {
            if (it is DynamicTypeMode) {
                it
            } else {
                null
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ThemeLockedNotify.addNotify(
            TAG,
            this
        )
        titleFrameLayout.visibility = View.GONE
        setBack(backButton)
        typeAndStatusMode = createTypeStatusMode()
        addObserver(savedInstanceState, statusAssembly)
        DynamicThemeStatusNotify.addNotify(TAG, this)
        // Shows the first fragment from the intent's model; with no model, the container stays
        // empty until a later status callback.
        typeAndStatusMode?.run {
            onDynamicTypeStatusCallBack(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (type > 0)
            // Prefers the model's id over the launch id when a model is known.
            statusAssembly.getCircleTitleDetail(typeAndStatusMode?.id ?: type)
    }

    override fun onDynamicTypeStatusCallBack(data: DynamicTypeMode?) {
        typeAndStatusMode = data
        // While the walk override is on, new models are still stored but don't change the view;
        // goForAWalk(false) replays the last stored model.
        if (!isGoForWalk) {
            changeStatus(data?.isJoin == true)
        }
    }

    abstract fun createUnLockFragment(data: DynamicTypeMode?): Fragment
    abstract fun createLockFragment(data: DynamicTypeMode?): Fragment

    override fun statusBarDarkFont(): Boolean = false

    override fun goForAWalk(isGoForWalk: Boolean) {
        this.isGoForWalk = isGoForWalk
        if (isGoForWalk) {
            changeStatus(true)
        } else {
            onDynamicTypeStatusCallBack(typeAndStatusMode)
        }
    }

    private fun changeStatus(showUnLock: Boolean) {
        // For example, null then true commits the joined fragment, true again skips the
        // transaction, and false commits the not-joined one.
        if (currentStatus != showUnLock) {
            val data = typeAndStatusMode
            val fragment = if (showUnLock) {
                createLockFragment(data)
            } else {
                createUnLockFragment(data)
            }
            (fragment.arguments ?: Bundle()).apply {
                putSerializable("info", typeAndStatusMode)
            }.run {
                fragment.arguments = this
            }
            // commitAllowingStateLoss lets the swap go ahead even after onSaveInstanceState, where
            // a plain commit would throw.
            fragmentManger
                .beginTransaction()
                .replace(R.id.fragment, fragment)
                .commitAllowingStateLoss()
        }
        currentStatus = showUnLock
    }

    override fun onDestroy() {
        super.onDestroy()
        ThemeLockedNotify.removeNotify(
            TAG,
            this
        )
        DynamicThemeStatusNotify.removeNotify(
            TAG,
            this
        )
    }
}

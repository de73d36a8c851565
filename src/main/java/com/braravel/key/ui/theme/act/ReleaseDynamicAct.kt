/*
 * Screen for releasing a post, built on the base theme activity. The not-joined view is the lock
 * fragment with isRelease set, and the joined view is ReleaseDynamicFragment, which carries the
 * type and the friend and video launch flags.
 */
package com.braravel.key.ui.theme.act

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braravel.key.R
import com.braravel.key.ui.theme.fragment.DynamicThemeLockFragment
import com.braravel.key.ui.theme.fragment.release.dynamic.ReleaseDynamicFragment
import com.cydenex.base.dynamic.mode.DynamicTypeMode

class ReleaseDynamicAct: DynamicThemeBaseAct() {
    override fun createUnLockFragment(data: DynamicTypeMode?): Fragment =
        DynamicThemeLockFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isRelease", true)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without a positive id there is no status refresh, so the release fragment is placed
        // directly, replacing any fragment the base initView showed.
        if (type <= 0) {
            fragmentManger
                .beginTransaction()
                .replace(
                    R.id.fragment, createLockFragment(
                        null
                    )
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Ignores data and builds fresh arguments; changeStatus then adds "info" to this same bundle.
     */
    override fun createLockFragment(data: DynamicTypeMode?): Fragment =
        ReleaseDynamicFragment().apply {
            arguments = Bundle().apply {
                putLong("type", type)
                putBoolean("friend", intent.getBooleanExtra("friend", false))
                putBoolean("video", intent.getBooleanExtra("video", false))
            }
        }
}

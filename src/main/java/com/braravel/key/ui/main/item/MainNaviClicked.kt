/*
 * Handles bottom navigation taps. A CENTER tap switches no page: it fades the tapped view out,
 * shows MainFunctionDialog, fades the view back when the dialog is dismissed, and returns false.
 * Every other tap calls showFragment and returns true. showFragment reuses the fragment tagged
 * with the type's string or creates and adds one to R.id.layout, then in the same transaction
 * shows it and hides each other known page.
 */
package com.braravel.key.ui.main.item

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.braravel.key.R
import com.braravel.key.dialog.MainFunctionDialog
import com.braravel.key.ui.ImMainFragment
import com.braravel.key.ui.list.MainDynamicFragment
import com.braravel.key.ui.mine.index.InfoMineHomeFragment
import com.braravel.key.ui.theme.fragment.nearby.SameCityFragment
import com.cydenex.c.ContextHolder
import com.cydenex.widget.base.anim.ViewAnimHelper
import com.cydenex.widget.navi.NaviClickedListener

class MainNaviClicked(val fragmentManager: FragmentManager?) : NaviClickedListener<MainNaviMode> {

    /**
     * Caches the last fragment for each type; showFragment falls back to a tag lookup for
     * fragments the manager restored.
     */
    private val fragmentHashMap: HashMap<MainNaviType, Fragment?> by lazy { HashMap() }

    private var animatorSet: AnimatorSet? = null

    /**
     * Built from the tapped view's context on first access, so view must be set first; if it is
     * still null then, lazy keeps null and the dialog never shows.
     */
    private val homeBottomDialog: MainFunctionDialog? by lazy {
        view?.context?.let {
            MainFunctionDialog(it)
        }
    }

    private var view: View? = null

    override fun onClickedNavi(view: View, position: Int, item: MainNaviMode): Boolean {
        when (item.type) {
            MainNaviType.CENTER -> {
                // Set before the dialog is first touched, since the lazy dialog and the fade both
                // read this view.
                this.view = view
                homeBottomDialog?.setOnDismissListener {
                    showCenterView(true)
                }
                showCenterView(false)
                homeBottomDialog?.show()
                return false
            }
            else -> showFragment(item.type)
        }
        return true
    }

    private fun showFragment(type: MainNaviType) {
        val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        // type.type is the tag, so each type has at most one fragment in the manager.
        var fragment: Fragment? = fragmentManager?.findFragmentByTag(type.type)
        if (fragment == null) {
            fragment = when (type) {
                MainNaviType.KEY -> ImMainFragment()
                MainNaviType.NEAR -> SameCityFragment()
                MainNaviType.CIRCLE -> MainDynamicFragment()
                MainNaviType.MINE -> InfoMineHomeFragment()
                else -> null
            }
            if (fragment != null) {
                (fragment.arguments ?: Bundle()).apply {
                    // Every page created here gets show_back set to false, keeping any existing
                    // arguments.
                    putSerializable("show_back", false)
                    fragment.arguments = this
                }
                transaction?.add(R.id.layout, fragment, type.type)
            }
        }
        fragment?.apply {
            fragmentHashMap[type] = this
        }

        // For example, tapping NEAR while KEY is visible shows NEAR and hides KEY, CIRCLE and MINE
        // if they exist.
        for (navi in MainNaviType.values()) {
            (fragmentHashMap[navi] ?: fragmentManager?.findFragmentByTag(navi.type))?.apply {
                if (this == fragment) {
                    transaction?.show(this)
                } else {
                    transaction?.hide(this)
                }
            }
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun showCenterView(show: Boolean) {
        // Cancels the previous fade so a quick dismiss and re-show cannot run two fades on the
        // same view at once.
        ViewAnimHelper.cancel(animatorSet)
        animatorSet = ViewAnimHelper.getAnimation()
        // Fades to full opacity when showing and to fully transparent when hiding.
        ViewAnimHelper.alphaView(ViewAnimHelper.getBuilder(animatorSet), if (show) 1f else 0f, view)
        animatorSet?.start()
    }


    fun destroy() {
        ViewAnimHelper.cancel(animatorSet)
    }
}

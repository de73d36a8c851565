/*
 * Full-screen photo viewer host. It styles the toolbar with a white back icon and a report button,
 * then fills R.id.fragment with DynamicThemeOpenRealShowPhotoFragment. It copies the id, type,
 * info, position, lastData and page extras into that fragment's arguments. It listens to
 * ThemeLockedNotify between initView and onDestroy.
 */
package com.braravel.key.ui.theme.act

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.ThemeLockedListener
import com.braravel.key.ThemeLockedNotify
import com.braravel.key.databinding.ALayoutFragmentBinding
import com.braravel.key.ui.theme.fragment.real.DynamicThemeOpenRealShowPhotoFragment
import com.quatato.base.act.AppBaseActivity
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class DynamicThemeRealShowPhotoAct : AppBaseActivity<ALayoutFragmentBinding>(),
    ThemeLockedListener {

    override fun onCreateContentBind(): ALayoutFragmentBinding =
        ALayoutFragmentBinding.inflate(layoutInflater)

    override fun titleLayoutRes(): Int =
        R.layout.a_layout_toolbar_top_default_right_button_with_icon

    override fun onCreateRootRes(): Int = R.layout.layout_xiu_full_view

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ThemeLockedNotify.addNotify(
            TAG,
            this
        )
        setBack(backButton)
        adjustResize()
        setBackRes(R.drawable.icon_back_white)
        moreButton?.setImageResource(R.drawable.icon_real_show_phone_report)
        // 0xffffffff is opaque white; the literal is a Long because it exceeds the Int range, so
        // it needs toInt().
        rightButtonView?.setTextColor(0xffffffff.toInt())
        rightButtonView?.setText(getResString(R.string.report))
        replaceFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        ThemeLockedNotify.removeNotify(
            TAG,
            this
        )
    }

    /**
     * Missing extras fall back to 0 for the numbers and null for info and lastData, so the
     * fragment receives every key either way.
     */
    private fun replaceFragment() {
        val fragment = DynamicThemeOpenRealShowPhotoFragment()
        val bundle = Bundle()
        bundle.putLong("id", intent.getLongExtra("id", 0L))
        bundle.putInt("type", intent.getIntExtra("type", 0))
        bundle.putSerializable("info", intent.getSerializableExtra("info"))
        bundle.putInt("position", intent.getIntExtra("position", 0))
        bundle.putString("lastData", intent.getStringExtra("lastData"))
        bundle.putInt("page", intent.getIntExtra("page", 0))
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment).commitAllowingStateLoss()
    }

    /**
     * Lets the hosted fragment attach the report action; it does nothing when rightLButton is
     * null.
     */
    fun registerRightButtonClicked(listener: View.OnClickListener) {
        rightLButton?.setOnClick(listener)
    }

    /**
     * Any lock-state change, whether true or false, closes the viewer.
     */
    override fun goForAWalk(isGoForWalk: Boolean) {
        finish()
    }
}

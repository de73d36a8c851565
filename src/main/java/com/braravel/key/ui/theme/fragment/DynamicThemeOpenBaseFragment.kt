/*
 * Abstract base for theme screens where the theme is open. It styles a shared header and a title
 * bar with a white title, a white-tinted back icon and a gradient release button, then fills the
 * header from the theme data that the status callback delivers. The header binding comes from the
 * subclass hook onDynamicThemeOpenHeadBind. That hook is read lazily on first use in initView, so
 * a subclass must be able to supply the binding by then. A tap on the release button checks
 * typeAndStatusMode: a joined theme opens ReleaseDynamicAct, and any other theme shows a
 * locked-tips dialog.
 */
package com.braravel.key.ui.theme.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBinding

import com.braravel.key.R
import com.braravel.key.databinding.DynamicThemeOpenHeadBinding
import com.braravel.key.dialog.DynamicThemeLockedTipsDialog
import com.braravel.key.ui.theme.act.ReleaseDynamicAct
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.exp.context.setBar
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

abstract class DynamicThemeOpenBaseFragment<T : ViewBinding> : DynamicThemeBaseFragment<T>() {
    /**
     * Resolved once, on first access. If the hook returns null, every header update in this class
     * is skipped through safe calls.
     */
    private val mHeadBind: DynamicThemeOpenHeadBinding? by lazy { onDynamicThemeOpenHeadBind() }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        mHeadBind?.headTitleView?.setBar()
        mHeadBind?.headTitleSpaceView?.setBar()

        // The right button's visibility is set only in updateCircleTypeStatusCallBack. Here it
        // gets its label, colours and enabled state.
        getTitleFrameLayout()?.visibility = View.VISIBLE
        getTitleView()?.setTextColor(Color.WHITE)
        getBackImg()?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(Color.WHITE)) }
        getRightButtonView()?.setBackgroundResource(R.drawable.bg_b267ff_6d63f5_corner_10)
        getRightButtonView()?.text = context?.getResString(R.string.theme_release)
        getRightButtonView()?.setTextColor(Color.WHITE)
        getRightButtonView()?.isEnabled = true

    }

    override fun setListener() {
        super.setListener()
        val rightButtonView = getRightButtonView()
        rightButtonView?.setOnClick {
            // Taps made before any theme status is set do nothing.
            val currentTypeMode = typeAndStatusMode ?: return@setOnClick
            if (currentTypeMode.isJoin()) {
                val intent =
                    Intent(context, ReleaseDynamicAct::class.java)
                intent.putExtra("id", currentTypeMode.id)
                // The extra is the negation of isRealShow(), so a theme whose isRealShow() is
                // false opens the release screen with video set to true.
                intent.putExtra("video", !currentTypeMode.isRealShow())
                context?.startAppActivity(intent)
            } else {
                // If no context existed when the dialog was first accessed, the dialog is null and
                // the tap has no effect.
                lockedTipsDialog?.showTip(currentTypeMode.name)
            }

        }
    }

    /**
     * Built on first use with the context of that moment. Because lazy caches the result, a null
     * value stays null.
     */
    private val lockedTipsDialog: DynamicThemeLockedTipsDialog? by lazy {
        context?.let {
            DynamicThemeLockedTipsDialog(
                it
            )
        }
    }

    /**
     * The default leaves the header untouched. Subclasses whose layout includes the head layout
     * override it.
     */
    open fun onDynamicThemeOpenHeadBind(): DynamicThemeOpenHeadBinding? = null

    override fun updateCircleTypeStatusCallBack(data: DynamicTypeMode?) {
        getRightButtonView()?.visibility = View.VISIBLE
        mHeadBind?.userIv?.loadImageWithCenter(data?.backgroundIcon)
        // The name gets a "#" and two spaces in front, so a theme named Travel shows as "#
        // Travel".
        mHeadBind?.tvTitle?.text = String.format("#  %s", data?.name)
        mHeadBind?.tvjoinCount?.text = data?.slogan
        mHeadBind?.contentTv?.text = data?.intro
    }

    override fun onCreateRootRes(): Int = R.layout.layout_xiu_full_view

    override fun titleLayoutRes(): Int = R.layout.a_layout_toolbar_top_default_right_button
}

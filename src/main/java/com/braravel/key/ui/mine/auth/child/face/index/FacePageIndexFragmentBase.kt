/*
 * Shared base for the face check's first screens. It sets up the toolbar with a back button tinted
 * white and a right-side button whose text is the certification instructions. Tapping that button
 * opens a FaceExplainDialog. Subclasses call super in initView and setListener, and then may
 * change these settings, as the photo step does with the tint.
 */
package com.braravel.key.ui.mine.auth.child.face.index

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.braravel.key.R
import com.braravel.key.dialog.auth.FaceExplainDialog
import com.quatato.base.act.AppBaseFragment
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

abstract class FacePageIndexFragmentBase<T : ViewBinding> : AppBaseFragment<T>() {

    /**
     * Built on first use and kept for the fragment's life. If there is no context at that moment,
     * the value is null and tapping the button shows nothing.
     */
    private val authExplainDialog: FaceExplainDialog? by lazy { context?.let { FaceExplainDialog(it) } }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        setBack(backButton)
        setBackImageTintList(ColorStateList.valueOf(0xFFFFFFFF.toInt()))
        rightButtonView?.isEnabled = true
        rightButtonView?.text = context?.getResString(R.string.certification_instructions)
        rightButtonView?.setBackgroundResource(R.drawable.button_transparent)
        // Without a context the text falls back to white.
        rightButtonView?.setTextColor(context?.getResColor(R.color.color_7230EE) ?: 0xFFFFFFFF.toInt())
    }

    override fun setListener() {
        super.setListener()
        rightButtonView?.setOnClick {
            authExplainDialog?.show()
        }
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }
}

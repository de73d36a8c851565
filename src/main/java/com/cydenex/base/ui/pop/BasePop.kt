/*
 * Popup base that builds its content view only when first shown through showAsDropDown or
 * showAtLocation. createContent runs once: it builds the view with createView, which by default
 * inflates layoutRes(), and then calls initView. The popup wraps its content, takes focus, closes
 * on an outside touch, and routes its own dismissal to onDismiss.
 */
package com.cydenex.base.ui.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Base of the app's popups. The content is built on the first show, never in the constructor, so
 * subclass fields (e.g. PopImpl's listener) are set before layoutRes/createView run.
 */
abstract class BasePop(protected val context: Context) : PopupWindow(context), PopupWindow.OnDismissListener {

    /**
     * Set before the view is built, so a later show reuses the same content and initView is not
     * called again.
     */
    private var contentCreated = false

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener(this)
    }

    open fun layoutRes(): Int = 0

    open fun createView(context: Context): View = LayoutInflater.from(context).inflate(layoutRes(), null)

    /** Called once, right after the content view is set. */
    open fun initView(context: Context) {}

    override fun onDismiss() {}

    private fun createContent() {
        if (contentCreated) return
        contentCreated = true
        contentView = createView(context)
        initView(context)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        createContent()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        createContent()
        super.showAtLocation(parent, gravity, x, y)
    }
}

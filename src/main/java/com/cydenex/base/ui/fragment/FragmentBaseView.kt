/*
 * Inflates one root layout holding title, content and status frames, and builds a fragment's
 * screen inside it. onCreateView returns that root; onViewCreated then runs initView, which fills
 * the title and content frames from overridable layout resources, hides the title frame and calls
 * startInitView, and only then setListener runs. Every view property is a lazy lookup that starts
 * from rootView, so each one is null if no context was available when rootView was first read.
 */
package com.cydenex.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cydenex.base.R
import com.cydenex.base.exp.context.setBar

abstract class FragmentBaseView : FragmentBase() {

    /**
     * Inflated with no parent, so the top element's own layout params are ignored; being lazy, a
     * null result from a missing context is cached and never retried.
     */
    protected val rootView by lazy {
        context?.let { LayoutInflater.from(it).inflate(onCreateRootRes(), null) }
    }

    @get:JvmName("titleFrameLayoutProp")
    protected val titleFrameLayout by lazy {
        rootView?.findViewById<FrameLayout>(R.id.title_render_layout)
    }

    @get:JvmName("contentFrameLayoutProp")
    protected val contentFrameLayout by lazy {
        rootView?.findViewById<FrameLayout>(R.id.content_render_layout)
    }

    protected val statusLayout by lazy {
        rootView?.findViewById<FrameLayout>(R.id.status_render_layout)
    }

    @get:JvmName("titleViewProp")
    protected val titleView by lazy {
        titleFrameLayout?.findViewById<TextView>(R.id.middle_title)
    }

    @get:JvmName("backButtonProp")
    protected val backButton by lazy {
        titleFrameLayout?.findViewById<View?>(R.id.back_iv_button)
    }

    protected val rightLButton by lazy {
        titleFrameLayout?.findViewById<View?>(R.id.right_l_button)
    }

    @get:JvmName("moreButtonProp")
    protected val moreButton by lazy {
        titleFrameLayout?.findViewById<ImageView?>(R.id.more_button)
    }

    @get:JvmName("rightButtonViewProp")
    protected val rightButtonView by lazy {
        titleFrameLayout?.findViewById<TextView?>(R.id.toolbar_right_button)
    }

    protected val titleLine by lazy {
        titleFrameLayout?.findViewById<View>(R.id.title_line)
    }

    // Null when the back button is not an ImageView
    @get:JvmName("backImgProp")
    protected val backImg: ImageView?
        get() {
            return backButton as? ImageView
        }

    /**
     * A null view is ignored; otherwise each tap is routed to the host activity's back handling,
     * and does nothing once the fragment is detached.
     */
    fun setBack(view: View?) {
        view?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    protected fun setBackRes(res: Int) {
        (backButton as? ImageView)?.setImageResource(res)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState, view)
        setListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the cached root instead of using the given inflater and container.
        return rootView
    }

    open fun initView(savedInstanceState: Bundle?, view: View?) {
        titleFrameLayout?.setBar()
        createView(createTitleView(), titleFrameLayout)
        createView(createContentView(), contentFrameLayout)
        // The title frame is filled but hidden, so a subclass that wants the toolbar must make it
        // visible again.
        titleFrameLayout?.visibility = View.GONE
        startInitView(savedInstanceState, view)
    }

    /**
     * Clearing the frame first leaves exactly one child even if initView runs again; a clickable
     * frame consumes taps so they do not reach views beneath it.
     */
    private fun createView(view: View, viewGroup: ViewGroup?): View {
        viewGroup?.isClickable = true
        viewGroup?.removeAllViews()
        viewGroup?.addView(view)
        return view
    }

    /**
     * The root layout must contain the three frame ids, or every frame and title-view property is
     * null.
     */
    open fun onCreateRootRes() = R.layout.layout_xiu_layer_view


    /**
     * Passing the frame with attachToRoot false applies its layout params while leaving the actual
     * attaching to createView.
     */
    open fun createTitleView(): View {
        return LayoutInflater.from(
            context
        ).inflate(titleLayoutRes(), titleFrameLayout, false)

    }

    open fun createContentView(): View {
        return LayoutInflater.from(
            context
        ).inflate(contentLayoutRes(), contentFrameLayout, false)
    }

    open fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default

    open fun contentLayoutRes() = R.layout.layout_fragment

    open fun setListener() {

    }

    open fun startInitView(savedInstanceState: Bundle?, view: View?) {}

    // Getter-call forms used by subclasses.
    protected fun getTitleFrameLayout() = titleFrameLayout
    protected fun getContentFrameLayout() = contentFrameLayout
    protected fun getTitleView() = titleView
    protected fun getBackButton() = backButton
    protected fun getMoreButton() = moreButton
    protected fun getRightButtonView() = rightButtonView
    protected fun getBackImg() = backImg
}

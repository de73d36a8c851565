/*
 * Base fragment that reads a DynamicTypeMode from the "info" argument, registers for theme status
 * notifications under getTAG(), and passes matching updates to subclasses through
 * updateCircleTypeStatusCallBack. startInitView must run before initView so the mode exists when
 * it is first pushed.
 */
package com.braravel.key.ui.theme.fragment

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.braravel.key.base.act.PayBaseFragment
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotify
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotifyView

abstract class DynamicThemeBaseFragment<T: ViewBinding> : PayBaseFragment<T>(),
    DynamicThemeStatusNotifyView {

    protected var typeAndStatusMode: DynamicTypeMode? = null

    /**
     * Read once on first access; false when there are no arguments or no "isRelease" key.
     */
    protected val isRelease: Boolean by lazy {

        arguments?.getBoolean("isRelease", false) ?: false

    }

    override fun startInitView(savedInstanceState: Bundle?, rootView: View?) {
        super.startInitView(savedInstanceState, rootView)

        typeAndStatusMode = createTypeStatusMode()
        DynamicThemeStatusNotify.addNotify(getTAG(), this)

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)

        setBack(backButton)

        // Skipped when no mode was parsed, so subclasses see no initial null.
        typeAndStatusMode?.also { updateCircleTypeStatusCallBack(it) }

    }

    private fun createTypeStatusMode(): DynamicTypeMode? {

        val tmp = arguments?.getSerializable("info")
        // Any other value, or a missing key, leaves the mode null.
        if (tmp is DynamicTypeMode) return tmp
        return null

    }

    override fun onDynamicTypeStatusCallBack(data: DynamicTypeMode?) {
        super.onDynamicTypeStatusCallBack(data)

        // A null incoming mode and a null stored mode compare equal, so the callback then runs
        // with null.
        if (data?.id == typeAndStatusMode?.id) {

            typeAndStatusMode = data
            updateCircleTypeStatusCallBack(data)

        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters with the same getTAG() key used in startInitView.
        DynamicThemeStatusNotify.removeNotify(getTAG(), this)

    }

    abstract fun updateCircleTypeStatusCallBack(data: DynamicTypeMode?)

}

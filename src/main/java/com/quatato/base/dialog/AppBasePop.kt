/*
 * Popup base whose view comes from a view binding created in createView and kept in mBinding.
 */
package com.quatato.base.dialog

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.cydenex.base.ui.pop.BasePop

abstract class AppBasePop<T : ViewBinding>(context: Context) : BasePop(context) {
    protected lateinit var mBinding: T

    /**
     * No layout resource is given here; createView supplies the view.
     */
    override fun layoutRes(): Int = 0


    override fun createView(context: Context): View {
        mBinding = onCreateContentBind()
        return mBinding.root
    }

    abstract fun onCreateContentBind(): T
}

/*
 * Centered dialog counterpart of the bottom base: setContent fills mBinding from
 * onCreateContentBind and sets its root as the content view.
 */
package com.quatato.base.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.cydenex.base.ui.dialog.BaseCenterDialog

abstract class AppBaseCenterDialog<T : ViewBinding>(context: Context) : BaseCenterDialog(context) {
   protected lateinit var mBinding:T

    override fun setContent() {
        mBinding=onCreateContentBind()
        setContentView(mBinding.root)
    }
    abstract fun onCreateContentBind(): T

}

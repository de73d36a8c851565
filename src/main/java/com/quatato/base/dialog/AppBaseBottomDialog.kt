/*
 * Bottom dialog base whose content comes from a view binding: setContent inflates it via
 * onCreateContentBind, stores it in mBinding and installs its root.
 */
package com.quatato.base.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.cydenex.base.ui.dialog.BaseBottomDialog

abstract class AppBaseBottomDialog<T : ViewBinding>(context: Context) : BaseBottomDialog(context) {


   lateinit var mBinding: T
       protected set
    override fun setContent() {
        mBinding = onCreateContentBind()
        setContentView(mBinding.root)
    }

    abstract fun onCreateContentBind(): T


}

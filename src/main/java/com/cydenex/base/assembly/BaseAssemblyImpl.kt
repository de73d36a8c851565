/*
 * Gives an assembly's view side the context, activity and loading dialog it needs, taken from the
 * constructor or found from the root view.
 */
package com.cydenex.base.assembly

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.ui.dialog.LoadProgressDialog

/**
 * View side of a page section, built over a root view. The host's addObserver calls onCreate once
 * it observes the lifecycle; ON_DESTROY reaches onDestroyed.
 */
open class BaseAssemblyImpl(
    val rootView: View,
    val activity: Activity? = null,
    val loadDialog: LoadProgressDialog? = null
) : BaseAssemblyViewLoadDialog, DefaultLifecycleObserver {

    val context: Context = rootView.context

    /**
     * Class name plus identity hash in hex, for example Item@1b2c3d for a class named Item, so two
     * instances log apart.
     */
    val TAG: String = javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(this))

    open fun onCreate() {}

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyed(owner)
    }

    open fun onDestroyed(owner: LifecycleOwner) {}

    open fun emptyRes(): Int? = null

    override fun getPageContext(): Context = context

    /** The activity given, else the one the root view lives in. */
    override fun getCurrentAct(): Activity? {
        if (activity != null) return activity
        var c: Context? = context
        // Unwraps wrapper contexts until an Activity is found; a chain ending in a non-activity
        // context, such as the application, gives null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * Null when built without a dialog.
     */
    override fun onCreateLoadDialog(): LoadProgressDialog? = loadDialog
}

/*
 * Base fragment that builds its content from a view binding, wraps a lazy load progress dialog and
 * runs runtime permission checks. A check reports success straight away when XXPermissions says
 * everything is granted. Otherwise an AppPermissionDialog, cached per context, explains the
 * permissions and, once confirmed, XXPermissions asks the system. The caller hears the outcome
 * through onCall with the original array and a granted flag.
 */
package com.quatato.base.act

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBinding
import com.quatato.base.AppOnRequestPermissionListener
import com.quatato.base.AppPermissionsInterceptListener
import com.quatato.base.dialog.AppPermissionDialog
import com.quatato.base.dialog.AppPermissionListener
import com.quatato.base.permission.OnPermissionCallback
import com.quatato.base.permission.XXPermissions
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.ui.dialog.LoadProgressDialog
import com.cydenex.base.ui.fragment.FragmentBaseView
import com.cydenex.widget.base.getResString

abstract class AppBaseFragment<T : ViewBinding> : FragmentBaseView() , BaseAssemblyViewLoadDialog,
    AppPermissionsInterceptListener{

   /**
    * Set only by createContentView; as a lateinit property, reading it earlier throws.
    */
   lateinit var mBinding: T
       protected set
   /**
    * Lazy captures the context at first access; if that happens while the fragment has no context,
    * null is cached and the show and dismiss helpers below do nothing.
    */
   private val loadProgressDialog: LoadProgressDialog? by lazy {
       context?.let { LoadProgressDialog(it) }
   }

   protected val aPermissionDialogList: HashMap<Context, AppPermissionDialog> by lazy {
        HashMap()
   }
   override fun onCreateLoadDialog(): LoadProgressDialog? =loadProgressDialog
    /**
     * Resolves the string resource through the current context; without a context, null is passed
     * on as the message.
     */
    protected fun showDialogFormRes(@StringRes res: Int) =showDialog(context?.getResString(res))
    protected fun showDialog(str: String?) =loadProgressDialog?.showDialog(str)
    protected fun dismissLoadDialog() =loadProgressDialog?.dismiss()
    protected fun setBackImageTintList(colorList: ColorStateList) {
       setImageTintList(getBackImg(), colorList)

    }


    protected fun setImageTintList(imageView: ImageView?, colorList: ColorStateList) {
        if (imageView!=null){
            ImageViewCompat.setImageTintList(
                imageView,
                colorList
            )
        }
    }

    /**
     * With no context nothing can be checked, so the answer is false.
     */
    override fun hasPermissions(context: Context?, permissionArray: Array<String>?): Boolean =if (context==null){
        false
    }else{
        XXPermissions.isGranted(context, permissionArray)
    }
    /**
     * Granted permissions are reported as true at once with no dialog; otherwise the flow
     * continues in requestPermission.
     */
    override fun hasPermissions(
        context: Context?,
        permissionArray: Array<String>?,
        call: AppOnRequestPermissionListener?
    ) {
        if (hasPermissions(context, permissionArray)){
            call?.onCall(permissionArray, true)
        }else{
            requestPermission(context, permissionArray, call)
        }

    }
    override fun requestPermission(
        context: Context?,
        permissionArray: Array<String>?,
        call: AppOnRequestPermissionListener?
    ) {
        // With a null context the method returns without ever calling call.
        if (context==null){
            return
        }
        // The system request runs only after the dialog's confirm button, or directly when the
        // dialog finds nothing to explain; cancelling leaves call unanswered.
        getPermissionDialogWithContext(context)?.show(permissionArray?.toMutableList(),
            object : AppPermissionListener {
                override fun onPermissionCallBack() {
                    XXPermissions.with(context)
                        .permission(permissionArray)
                        .request(object :OnPermissionCallback{
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                // Any onGranted call reports the full original array as granted,
                                // whatever allGranted holds.
                                call?.onCall(permissionArray, true)
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                super.onDenied(permissions, doNotAskAgain)
                                call?.onCall(permissionArray, false)
                            }
                        })
                }

            })
    }
    // one cached dialog per context
    protected fun getPermissionDialogWithContext(context: Context?) = context?.let {
        aPermissionDialogList.get(it) ?: AppPermissionDialog(it).apply {
            aPermissionDialogList.put(it, this)
        }
    }

    override fun createContentView(): View {
       mBinding=onCreateContentBind()
        return mBinding.root
    }

    abstract fun onCreateContentBind(): T


}

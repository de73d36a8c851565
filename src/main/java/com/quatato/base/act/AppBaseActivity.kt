/*
 * Base screen that inflates its content from a view binding, owns a lazily created progress dialog
 * and adds an optional rule that back must be pressed twice to leave. It also implements the
 * permission contract: a check through XXPermissions, and a request that first shows an
 * explanation dialog cached per Context. Only after that dialog confirms does it ask the system,
 * and then it reports the outcome to the caller's AppOnRequestPermissionListener.
 */
package com.quatato.base.act

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBinding
import com.quatato.base.AppOnRequestPermissionListener
import com.quatato.base.AppPermissionsInterceptListener
import com.quatato.base.R
import com.quatato.base.dialog.AppPermissionDialog
import com.quatato.base.dialog.AppPermissionListener
import com.quatato.base.permission.OnPermissionCallback
import com.quatato.base.permission.XXPermissions
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.assembly.load.LoadDialogView
import com.cydenex.base.softkey.SoftKeyBoardDetector
import com.cydenex.base.ui.act.ActivityBaseStatusBar
import com.cydenex.base.ui.dialog.LoadProgressDialog
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString

abstract class AppBaseActivity<T: ViewBinding> : ActivityBaseStatusBar(),
    LoadDialogView, BaseAssemblyViewLoadDialog,AppPermissionsInterceptListener {

    /**
     * Assigned in createContentView from onCreateContentBind; reading it earlier throws, because
     * the property is lateinit.
     */
    lateinit var mBinding: T
        protected set

    /** 加载提示框 */
    private val loadProgressDialog: LoadProgressDialog by lazy { LoadProgressDialog(this) }

    /**
     * Hands the shared lazy dialog to the load-dialog interfaces, so they and
     * showDialog/dismissLoadDialog all act on one instance.
     */
    override fun onCreateLoadDialog(): LoadProgressDialog {
        return loadProgressDialog
    }

    override fun createContentView(): View? {
        mBinding = onCreateContentBind()
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hides the title line and wires the back button provided by the status-bar base;
        // titleLine may be null, hence the safe call.
        titleLine?.visibility = View.GONE
        setBack(backButton)
    }

    abstract fun onCreateContentBind():T


    /**
     * 显示进度框
     */
    protected fun showDialogFormRes(res: Int) {
        showDialog(getResString(res))
    }
    /**
     * 显示进度框
     */
    protected fun showDialog(str: String) {
        loadProgressDialog.showDialog(str)
    }

    /**
     * 关闭进度框
     */
    protected fun dismissLoadDialog() {
        loadProgressDialog.dismiss()
    }
    //是否需要再按一次返回
    private var onBackPressedHome = false
    /**
     * When true, onBackPressed requires a second press within onBackDelayTime before the screen is
     * left.
     */
    protected fun setBackProgress(isHome:Boolean){
        onBackPressedHome = isHome
    }


    private var onBackTime = 0L
    //两次返回的间隔时间
    private val onBackDelayTime = 1500L

    /**
     * An open soft keyboard is closed first and the press is consumed, so that press never counts
     * toward the double-press rule.
     */
    override fun onBackPressed() {

        if (SoftKeyBoardDetector.isSoftShowing(this)) {
            SoftKeyBoardDetector.closeKeyBord(rootView)
            return
        }
        //提示再按一次返回
        if (onBackPressedHome &&  System.currentTimeMillis() - onBackTime > onBackDelayTime) {
            showToast(getResString(R.string.next_back))
            onBackTime = System.currentTimeMillis()
            return
        }
        super.onBackPressed()
    }

    protected fun setBackImageTintList(colorList:ColorStateList){
        setImageTintList(backImg,colorList)
    }

    protected fun setImageTintList(imageView: ImageView?,colorList:ColorStateList){
        if (imageView != null) {
            ImageViewCompat.setImageTintList(imageView, colorList)
        }
    }


    /**
     * A null context counts as not granted; otherwise XXPermissions decides for the whole array.
     */
    override fun hasPermissions(context: Context?, permissionArray: Array<String>?): Boolean {
        if (context == null) return false
        return XXPermissions.isGranted(context, permissionArray)
    }

    override fun hasPermissions(
        context: Context?,
        permissionArray: Array<String>?,
        call: AppOnRequestPermissionListener?
    ) {
        // An array that is already granted reports true at once, with no dialog; otherwise the
        // full request flow runs.
        if (hasPermissions(context,permissionArray)){
            call?.onCall(permissionArray,true)
        }else{
            requestPermission(context,permissionArray,call)
        }

    }

    override fun requestPermission(
        context: Context?,
        permissionArray: Array<String>?,
        call: AppOnRequestPermissionListener?
    ) {
        // With no context, nothing is shown and call is not invoked, so the caller gets no result.
        context?:return
        //申请权限
        val permissionDialog: AppPermissionDialog? = getPermissionDialogWithContext(context)
        // The explanation dialog comes first; the system request starts only once its
        // onPermissionCallBack fires.
        permissionDialog?.show(permissionArray?.toMutableList(), object : AppPermissionListener {
            override fun onPermissionCallBack() {
                XXPermissions.with(context)
                    .permission(permissionArray)
                    .request(object : OnPermissionCallback {
                        // Reports true with the original array whenever onGranted fires, without
                        // checking all.
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            call?.onCall(permissionArray,true)
                        }

                        // The base onDenied runs before call receives false; the never flag is not
                        // passed on.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            call?.onCall(permissionArray,false)
                        }
                    })

            }

        })
    }

    /**
     * Holds dialogs keyed by Context, so that repeated requests from the same context reuse one
     * dialog.
     */
    protected val aPermissionDialogList by lazy { HashMap<Context,AppPermissionDialog>() }

    /**
     * A null context yields null, which makes requestPermission's safe call skip the dialog;
     * otherwise this returns the cached dialog, or a new one stored for the next request.
     */
    protected fun getPermissionDialogWithContext(context: Context?): AppPermissionDialog? {
        var aPermissionDialog : AppPermissionDialog? = null
        if (context != null) {
            aPermissionDialog = aPermissionDialogList[context]
            if (aPermissionDialog == null) {
                aPermissionDialog = AppPermissionDialog(context)
                aPermissionDialogList[context] = aPermissionDialog
            }
        }
        return aPermissionDialog
    }

}

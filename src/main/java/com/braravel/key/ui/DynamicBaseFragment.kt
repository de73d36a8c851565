/*
 * Base fragment for dynamic feed screens. It lazily builds the action and comment assemblies and
 * the more, share, operation and locked-tip dialogs, and returns them through the
 * DynamicClickedListener factory methods. Both assemblies are created with this fragment, and each
 * dialog is given one of them, so the dialogs and the onCreate methods share the same instances.
 * Clicks arrive through showMore, showShare, liked and openUser. startInitView passes TAG and this
 * fragment to DynamicNotify.addNotify, and onDestroy passes the same pair to removeNotify.
 */
package com.braravel.key.ui

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.braravel.key.base.act.PayBaseFragment
import com.braravel.key.dialog.DynamicCommentOperationDialog
import com.braravel.key.dialog.DynamicMoreDialog
import com.braravel.key.dialog.DynamicShareDialog
import com.braravel.key.dialog.DynamicThemeLockedTipsDialog
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoEnterFrom
import com.braravel.key.ui.other.InfoOtherAct
import com.cydenex.base.comment.DynamicCommentAssembly
import com.cydenex.base.dynamic.notify.DynamicNotify
import com.cydenex.base.dynamic.notify.DynamicNotifyView
import com.cydenex.base.dynamic.service.DynamicActionAssembly
import com.cydenex.base.user.db.UserBean
import com.cydenex.logger.Logger

abstract class DynamicBaseFragment<T : ViewBinding> : PayBaseFragment<T>(),DynamicNotifyView,DynamicClickedListener  {

    /**
     * Like the other dialogs, the value is fixed at first access. If the fragment has no context
     * at that moment, null is cached and every later showTip call is skipped.
     */
    protected val lockedTipsDialog by lazy {
        DynamicThemeLockedTipsDialog(context?:return@lazy null)
    }

    override fun onCreateActionAssembly(): DynamicActionAssembly {
        return dynamicActionAssembly
    }
    override fun onCreateCommentAssembly(): DynamicCommentAssembly {
        return commentAssembly
    }

    override fun onCreateDynamicMoreDialog(): DynamicMoreDialog? {
        return moreDialog
    }

    override fun onCreateCircleShareDialog(): DynamicShareDialog? {
        return shareDialog
    }

    override fun onCreateOperationDialog(): DynamicCommentOperationDialog? {
        return operationDialog
    }

    protected val dynamicActionAssembly by lazy {
        DynamicActionAssembly(this@DynamicBaseFragment)
    }

    protected val commentAssembly by lazy {
        DynamicCommentAssembly(this@DynamicBaseFragment)
    }

    protected val moreDialog by lazy {
        DynamicMoreDialog(context?:return@lazy null,dynamicActionAssembly)
    }
    protected val shareDialog by lazy {
        DynamicShareDialog(context?:return@lazy null,dynamicActionAssembly)
    }

    protected val operationDialog by lazy {
        DynamicCommentOperationDialog(context?:return@lazy null,commentAssembly)
    }
    override fun showMore(data: DynamicItemMode) {
        moreDialog?.showDialog(data)
    }
    override fun showShare(data: DynamicItemMode) {
        // Nothing is shown when the fragment is not attached to an activity.
        shareDialog?.showDialogBindActivity(activity ?: return, data)
    }
    override fun liked(data: DynamicItemMode) {
        // The like goes to the action assembly only when joinCommunity is exactly 1. Any other
        // value, including 0, shows the locked tip with the community name, which may be null.
        if (data.item.joinCommunity==1){
            dynamicActionAssembly.actionDynamicThumb(data.item)
        }else{
            lockedTipsDialog?.showTip(data.item.community?.name)
        }
    }

    override fun openUser(userBean: UserBean,data: DynamicItemMode) {
        // Any exception while building the InfoEnterBean or opening InfoOtherAct is logged at
        // debug level and swallowed, so the click then does nothing.
        try {
            InfoOtherAct.openAct(
                context, InfoEnterBean.Builder()
                    .setUserId(userBean.userId)
                    .setImId(userBean.imUserId)
                    .setUserBean(userBean)
                    .setEnterFrom(InfoEnterFrom.ZONE_THEME)
                    .setDynamicTypeMode(data.item.community)
                    .build())
        } catch (e: Exception) {
            Logger.d(TAG, "openUserAct  :$e")
        }
    }
    override fun startInitView(savedInstanceState: Bundle?, rootView: View?) {
        super.startInitView(savedInstanceState, rootView)
        DynamicNotify.addNotify(TAG, this@DynamicBaseFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        DynamicNotify.removeNotify(TAG,this@DynamicBaseFragment)
    }
}

/*
 * Runs the face-verification flow in one activity by putting one fragment per FaceStatusEnum step
 * into R.id.fragment. On start it registers for step changes and for SDK init results, then opens
 * STEP4_SUC if the logged-in user passes isAutonym, otherwise STEP1. Later steps arrive through
 * FaceStatusNotify. STEP3 is held back until FaceManger.init reports success, and then the
 * remembered status is shown. Both listeners are removed in onDestroy.
 */
package com.braravel.key.ui.mine.auth.child.face

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.baidu.idl.face.platform.listener.IInitCallback
import com.braravel.face.FaceManger
import com.braravel.face.notify.FaceInitNotify
import com.braravel.key.R
import com.braravel.key.databinding.ALayoutFragmentBinding
import com.braravel.key.ui.mine.auth.child.face.content.FacePageContentFragment
import com.braravel.key.ui.mine.auth.child.face.index.FacePageIndexFragment1
import com.braravel.key.ui.mine.auth.child.face.index.FacePageIndexFragment2
import com.braravel.key.ui.mine.auth.child.face.status.FacePageResultErrorFragment
import com.braravel.key.ui.mine.auth.child.face.status.FacePageResultSucFragment
import com.quatato.base.act.AppBaseActivity
import com.quatato.base.act.AppBaseFragment
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.isAutonym

class FaceResultAct : AppBaseActivity<ALayoutFragmentBinding>(),
    FaceStatusNotify.FaceStatusListener, IInitCallback {

    /**
     * Overwritten by every status change, including ones with a null path. FacePageContentFragment
     * reads it as the reference image to upload, so a later null change clears it.
     */
    var currentPath :String ?= null

    override fun onCreateRootRes(): Int = R.layout.layout_xiu_full_view

    /**
     * The last status received, which initSuccess uses to show the step that was waiting on SDK
     * init.
     */
    var currentEnum:FaceStatusEnum? = null

    override fun onCreateContentBind(): ALayoutFragmentBinding {
        return ALayoutFragmentBinding.inflate(layoutInflater)
    }

    override fun contentLayoutRes(): Int {
        return R.layout.layout_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getTitleFrameLayout().visibility = View.GONE
        FaceStatusNotify.addNotify(TAG, this)
        FaceInitNotify.addNotify(TAG, this)
        val userBean = LoginManger.getLoginUser()
        if(userBean?.isAutonym()==true){
            onFaceStatusChangeCallBack(null,FaceStatusEnum.STEP4_SUC)
        }else{
            onFaceStatusChangeCallBack(null,FaceStatusEnum.STEP1)
        }
    }

    override fun onFaceStatusChangeCallBack(path: String?, status: FaceStatusEnum) {
        this.currentPath = path
        this.currentEnum = status
        // The capture page needs the face SDK ready, so it is shown from initSuccess rather than
        // here; this activity is both the init callback and a FaceInitNotify listener.
        if(status == FaceStatusEnum.STEP3){
            FaceManger.init(this)
        }else{
            showFragment(status)
        }
    }

    override fun initSuccess() {
        currentEnum?.also {
            showFragment(it)
        }
    }

    override fun initFailure(errorCode: Int, errorMsg: String?) {

    }

    private fun showFragment(fse:FaceStatusEnum){
        // FacePageContentFragment sets keep-screen-on in its initView, so clearing it on every
        // swap lets the screen sleep again once that page is replaced.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val fragment:AppBaseFragment<*> = when(fse){
            FaceStatusEnum.STEP1 -> FacePageIndexFragment1().apply {  }
            FaceStatusEnum.STEP2 -> FacePageIndexFragment2().apply {  }
            FaceStatusEnum.STEP3 -> FacePageContentFragment().apply {  }
            FaceStatusEnum.STEP4_SUC -> FacePageResultSucFragment().apply {  }
            FaceStatusEnum.STEP4_ERROR -> FacePageResultErrorFragment().apply {  }
        }
        // State-loss commit lets a status change that arrives after the activity saved its state
        // still swap the page instead of throwing IllegalStateException.
        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        FaceInitNotify.removeNotify(TAG,this)
        FaceStatusNotify.removeNotify(TAG, this)
    }

}

/*
 * Runs the face capture step inside FaceResultAct. The camera and liveness assemblies fill the
 * provided views and deliver the captured images to onGetLiveList. Those images are uploaded
 * together with the activity's reference path. The returned file keys then go to FaceAssembly, and
 * its result is pushed to FaceStatusNotify as STEP4_SUC or STEP4_ERROR.
 */
package com.braravel.key.ui.mine.auth.child.face.content

import android.content.Context
import android.hardware.Camera
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.braravel.face.FaceManger
import com.braravel.face.assembly.LiveAssembly
import com.braravel.face.assembly.LiveAssemblyView
import com.braravel.face.camera.CameraAssembly
import com.braravel.face.camera.CameraAssemblyView
import com.braravel.face.camera.CameraSurfaceView
import com.braravel.face.weidget.AnimImageView
import com.braravel.face.weidget.SoundImageView
import com.braravel.face.weidget.detect.FaceDetectRoundView
import com.braravel.key.R
import com.braravel.key.base.fragment.UpLoadAppFragment
import com.braravel.key.databinding.UserInfoFaceContentFragmentBinding
import com.braravel.key.dialog.auth.FaceFailDialog
import com.braravel.key.ui.mine.auth.child.face.FaceResultAct
import com.braravel.key.ui.mine.auth.child.face.FaceStatusEnum
import com.braravel.key.ui.mine.auth.child.face.FaceStatusNotify
import com.quatato.base.http.upload.UpLoadImpl
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.exp.getScreenBrightness
import com.cydenex.base.exp.setBrightness
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.info.auto.FaceAssembly
import com.cydenex.base.user.service.info.auto.FaceAssemblyView

class FacePageContentFragment : UpLoadAppFragment<UserInfoFaceContentFragmentBinding>(),
    CameraAssemblyView, LiveAssemblyView ,FaceAssemblyView{

    /**
     * Creating this also creates liveAssembly, which it receives as its third argument.
     */
    private val cameraController: CameraAssembly by lazy {
        CameraAssembly(
            this, this, liveAssembly
        )
    }

    private val liveAssembly:LiveAssembly by lazy {
        LiveAssembly(this)
    }

    private val faceAssembly:FaceAssembly by lazy {
        FaceAssembly(this)
    }

    override fun onCreateTimeDialogRes(): Int? {
        return R.layout.user_info_face_timeout_dialog
    }

    override fun onCreateContentBind(): UserInfoFaceContentFragmentBinding {
        return UserInfoFaceContentFragmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        titleFrameLayout?.visibility = View.VISIBLE
        getMoreButton()?.setImageResource(R.mipmap.icon_titlebar_voice2)

        addObserver(savedInstanceState,liveAssembly,cameraController,faceAssembly)

        setBack(getBackButton())
        activity?.also {
            // Adds 100 to the current brightness and keeps the screen on while capturing.
            // FaceResultAct.showFragment clears the flag when the page is replaced.
            it.setBrightness(it.getScreenBrightness() + 100)
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun displayOrientation(view: CameraSurfaceView): Int? {
        // If the context is detached and no WindowManager is available, it returns 0.
        var rotation =
            (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0).defaultDisplay.rotation
        rotation = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Rotation 90 gives (0-90+360)%360 = 270 when no camera info is used. With camera info, a
        // front camera at orientation 270 gives (270+90)%360 = 0, which the mirror step leaves as
        // 0. A back camera at 90 gives (90-90+360)%360 = 0.
        var result = (0 - rotation + 360) % 360
        if (FaceManger.hasGingerbread()) {

            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(view.cameraId, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (cameraInfo.orientation + rotation) % 360
                result = (360 - result) % 360
            } else {
                result = (cameraInfo.orientation - rotation + 360) % 360
            }

        }
        return result
    }

    override fun onCreateContentView(): ViewGroup {
        return mBinding.livenessSurfaceLayout
    }

    override fun onCreateFaceDetectRoundView(): FaceDetectRoundView {
        return mBinding.livenessFaceRound
    }

    override fun onCreateSoundView(): SoundImageView? {
        return getMoreButton() as? SoundImageView
    }

    override fun onCreateAnimView(): AnimImageView {
       return mBinding.animView
    }

    override fun onGetLiveList(result: ArrayList<String>){
        // The reference image path is taken from the host activity. Without it nothing can be
        // compared, so the error flow runs.
        val faceAct = activity as? FaceResultAct ?: return
        val facePath = faceAct.currentPath
        if(facePath==null){
            onErrorFace()
            return
        }
        // The reference file is queued first, then each liveness image. The upload result returns
        // through onUpdateCallBack with this fragment as the callback.
        UpLoadImpl.create(faceAct)
        .addFile(facePath, 3, 100, 100, 0)
        result.forEach {
            UpLoadImpl.addFile(it, 3, 100, 100, 0)
        }
        val token = LoginManger.getLoginUser()?.token
        showDialogUpLoadDialog()
        UpLoadImpl.startRequest(token, this)
    }

    override fun onUpdateCallBack(
        updateSucList: List<UpdateBean>,
        updateErrorList: List<UpdateBean>,
        isAll: Boolean
    ) {
        super.onUpdateCallBack(updateSucList, updateErrorList, isAll)
        val list = ArrayList<String>()
        var path:String?=null
        // Only successful uploads are counted. The entry whose local path equals currentPath
        // becomes the reference key, and every other entry's key joins the compare list.
        updateSucList.forEach {
            if(it.local==(activity as? FaceResultAct)?.currentPath){
                path = it.fileKey
            }else{
                it.fileKey?.also { temp ->
                    list.add(temp)
                }
            }
        }
        // Both parts are required. For example, if the reference upload failed, path stays null
        // and the error flow runs even when live images succeeded.
        if(path!=null && list.isNotEmpty()){
            faceAssembly.startFace(path!!,list)
        }else{
            onErrorFace()
        }
    }

    /**
     * Built lazily once. If first read while detached it stays null, and showing the dialog is
     * then skipped.
     */
    private val faceFailDialog: FaceFailDialog? by lazy {
        activity?.let { FaceFailDialog(it) }
    }

    /**
     * Restarts liveness and camera so the user can capture again.
     */
    override fun onRecollect() {
        liveAssembly.onResume(this)
        cameraController.onResume(this)
    }

    override fun onReturn() {
        activity?.finish()
    }

    /**
     * Besides the dialog, it moves the activity to STEP4_ERROR, which replaces this fragment.
     */
    override fun onErrorFace() {
        faceFailDialog?.showDialog()
        FaceStatusNotify.onFaceStatusChangeCallBack(null,FaceStatusEnum.STEP4_ERROR)
    }

    /**
     * Saves the returned type on the logged-in user so a later FaceResultAct start can open at
     * success through isAutonym. With no logged-in user, no status change is sent.
     */
    override fun onSuccessFace(autonymType: Int) {
        val userBean = LoginManger.getLoginUser()?:return
        userBean.autonym = autonymType
        LoginManger.updateLogin(userBean)
        FaceStatusNotify.onFaceStatusChangeCallBack(null,FaceStatusEnum.STEP4_SUC)
    }

    override fun onCreateRootRes(): Int =  R.layout.layout_xiu_full_view
    override fun titleLayoutRes(): Int = R.layout.user_info_face_content_title


}

/*
 * Runs a QR scan screen. It gives its preview view and flashlight button to QRBaseActivity through
 * overrides and styles the toolbar white. It adds two actions: opening the user's own code screen,
 * or decoding a QR code from one gallery image and passing the text to getCodeInfo. When a user
 * list reaches onFindUserCallBack, the first user opens in InfoOtherAct and this screen closes.
 */
package com.braravel.key.ui.qr

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import com.braravel.key.R
import com.braravel.key.databinding.QrCodeActivityBinding
import com.braravel.key.ui.mine.code.MyCodeAct
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoOtherAct
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.ui.QRBaseActivity
import com.cydenex.picture.impl.ImageLoaderUtils
import com.cydenex.picture.impl.engine.GlideEngine
import com.cydenex.third.picture.AppPermissionsInterceptImpl
import com.cydenex.third.picture.getFilePath
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.king.zxing.util.CodeUtils

class QRCodeActivity : QRBaseActivity<QrCodeActivityBinding>() {

    /**
     * The root layout and the content binding are supplied separately, and the base class combines
     * them.
     */
    override fun onCreateRootRes(): Int = R.layout.layout_xiu_full_view
    override fun onCreateContentBind(): QrCodeActivityBinding =
        QrCodeActivityBinding.inflate(this.layoutInflater)

    override fun titleLayoutRes(): Int = R.layout.a_layout_toolbar_top_default

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(getBackButton())
        // The back icon and the title text are both set to white.
        setBackImageTintList(ColorStateList.valueOf(Color.WHITE))
        titleView?.text = getResString(R.string.scan_scan)
        titleView?.setTextColor(Color.WHITE)
    }

    /**
     * The base class reads both views only through these two overrides.
     */
    override fun onFlashLightButton(): View = mBinding.ivFlashlight

    override fun onPreviewView(): PreviewView = mBinding.previewView

    override fun setListener() {
        super.setListener()
        // The scanner finishes after starting MyCodeAct, so going back from that screen does not
        // return here.
        mBinding.myCodeButton.setOnClick({
            startAppActivity(this, Intent(this, MyCodeAct::class.java))
            finish()
        })
        // The gallery picker allows images only, with no camera tile and no GIFs, and a single
        // selection with a maximum of 1. Its result goes to the callback below.
        mBinding.picCodeButton.setOnClick({
            PictureSelector.create(this)
                ?.openGallery(SelectMimeType.ofImage())
                ?.setPermissionsInterceptListener(AppPermissionsInterceptImpl(this))
                ?.isOriginalControl(true)
                ?.setImageEngine(GlideEngine)
                ?.isDisplayCamera(false)
                ?.isOpenClickSound(false)
                ?.isPreviewImage(true)
                ?.isGif(false)
                ?.setSelectionMode(SelectModeConfig.SINGLE)
                ?.setOfAllCameraType(SelectMimeType.ofImage())
                ?.setSelectionMode(SelectModeConfig.SINGLE)
                ?.setMaxSelectNum(1)
                ?.setOutputCameraDir(ImageLoaderUtils.getOutPath(3))
                ?.setOutputAudioDir(ImageLoaderUtils.getOutPath(3))
                ?.setQuerySandboxDir(ImageLoaderUtils.getOutPath(3))
                ?.setOutputCameraDir(ImageLoaderUtils.getOutPath(3))
                ?.setOutputAudioDir(ImageLoaderUtils.getOutPath(3))
                ?.setQuerySandboxDir(ImageLoaderUtils.getOutPath(3))
                ?.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result is ignored. Otherwise only the first item is
                        // used: its file path is decoded by CodeUtils.parseQRCode and the text is
                        // passed to getCodeInfo.
                        if (!result.isNullOrEmpty()) {
                            getCodeInfo(CodeUtils.parseQRCode(getFilePath(result[0])))
                        }
                    }

                    // Cancelling the picker leaves the scanner open and unchanged.
                    override fun onCancel() {}
                })
        })
    }

    override fun onFindUserCallBack(data: MutableList<UserBean>) {
        super.onFindUserCallBack(data)
        // An empty lookup result does nothing, so the scanner stays open for another try.
        if (data.isEmpty()) {
            return
        }
        // Only the first match is used. Its user id, IM id and the bean itself go into the
        // InfoEnterBean for the profile screen.
        val userBean: UserBean = data[0]
        val bean: InfoEnterBean = InfoEnterBean.Builder()
            .setUserId(userBean.userId)
            .setImId(userBean.imUserId)
            .setUserBean(userBean)
            .build()
        InfoOtherAct.openAct(this, bean)
        // The scanner closes once the profile screen has been started.
        finish()
    }
}

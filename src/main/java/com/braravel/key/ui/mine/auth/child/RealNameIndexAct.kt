/*
 * Lets the user submit a real-name check made of a name, an ID number and one picked image.
 * Picking an image through PictureSelectorUtils keeps the first result in localMedia and shows it
 * in headImgIv. The auth button checks the three inputs, shows the upload dialog and uploads the
 * image with the login token, passing the activity as the upload listener. When the upload
 * succeeds, onUpdateCallBackSuc rereads both fields from the binding and hands them, with the
 * first returned file key, to CertificationAssembly, which initView registers as an observer.
 */
package com.braravel.key.ui.mine.auth.child

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.braravel.key.R
import com.braravel.key.base.act.UpLoadLoginEdAct
import com.braravel.key.databinding.UserRealnameIndexActivityBinding
import com.braravel.key.ui.web.UrlRuleManager
import com.luck.picture.lib.entity.LocalMedia
import com.quatato.base.http.upload.UpLoadImpl
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.info.auto.CertificationAssembly
import com.cydenex.c.showToast
import com.cydenex.third.picture.PictureSelectCallBack
import com.cydenex.third.picture.PictureSelectorUtils
import com.cydenex.third.picture.getFilePath
import com.cydenex.third.picture.getType
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

/**
 * Description:实名界面
 */
class RealNameIndexAct : UpLoadLoginEdAct<UserRealnameIndexActivityBinding>(),
    PictureSelectCallBack {


    private val headImgButton by lazy { findViewById<View>(R.id.head_img_button) }
    private val headImgIv by lazy { findViewById<ImageView>(R.id.head_img) }
    private val nameEdit by lazy { findViewById<EditText?>(R.id.etRealName) }
    private val idCardNumberEdit by lazy { findViewById<EditText?>(R.id.etIdCardNo) }
    private val authButton by lazy { findViewById<View?>(R.id.tvAuth) }
    /**
     * Created lazily; the first access is the addObserver call in initView, which comes before any
     * startCertification call.
     */
    private val certificationAssembly by lazy { CertificationAssembly(this) }

    override fun onCreateContentBind(): UserRealnameIndexActivityBinding =
        UserRealnameIndexActivityBinding.inflate(layoutInflater)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adjustResize()
        setBack(getBackButton())
        addObserver(savedInstanceState, certificationAssembly)
        getTitleView()?.text = getResString(R.string.auth_real_name)
        UrlRuleManager.initView(mBinding.ruleView)
    }

    override fun setListener() {
        super.setListener()
        headImgButton?.setOnClick {
            PictureSelectorUtils.openCommonIcon(this, PictureSelectorUtils.SelectType.IMAGE, this, this)
        }
        // Checks run in the order name, ID number, image; the first one missing shows its hint
        // toast and returns, so no upload starts until all three are present.
        authButton?.setOnClick {
            val name = nameEdit?.text?.toString()
            val idCardNumber = idCardNumberEdit?.text?.toString()
            // The local copy allows the null check below to smart-cast, which the mutable property
            // could not.
            val localMedia = localMedia
            if (name.isNullOrEmpty()) {
                showToast(getResString(R.string.real_name_hint))
                return@setOnClick
            }
            if (idCardNumber.isNullOrEmpty()) {
                showToast(getResString(R.string.id_number_hint))
                return@setOnClick
            }
            if (localMedia == null) {
                showToast(getResString(R.string.please_up_phone))
                return@setOnClick
            }
            showDialogUpLoadDialog()
            // The token is null when no login user is stored, and it is passed on unchanged.
            val token = LoginManger.getLoginUser()?.token
            UpLoadImpl.create(this)
                .addFile(
                    localMedia.getFilePath(), localMedia.getType(),
                    localMedia.width, localMedia.height, localMedia.duration
                )
                .startRequest(token, this)
        }


    }

    /**
     * Reads the fields again instead of using the values checked at click time, so text edited
     * during the upload is what gets sent; list[0] needs at least one entry, matching the single
     * file added.
     */
    override fun onUpdateCallBackSuc(list: List<UpdateBean>) {
        val name = mBinding.etRealName.text.toString()
        val idCardNumber = mBinding.etIdCardNo.text.toString()
        certificationAssembly.startCertification(name, idCardNumber, list[0].fileKey)
    }


    private var localMedia: LocalMedia? = null
    /**
     * An empty result keeps any earlier choice; otherwise only the first item is kept and
     * previewed.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isEmpty()) {
            return
        }
        localMedia = result[0]
        loadImageWithCenter(
            headImgIv,
            localMedia?.getFilePath()
        )


    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }


}

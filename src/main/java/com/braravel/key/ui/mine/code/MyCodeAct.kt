/*
 * Shows the signed-in user's share code page, with profile details, a share link and a QR image
 * managed by QrCreateAssembly through MyCodeBaseImpl. initView registers the assembly and styles
 * the toolbar, and onLoginUpdate fills the profile views and the link text from a UserBean. The
 * copy button passes the link text to copy. The save button asks for storage permission before
 * drawing codeLayout into a PNG file.
 */
package com.braravel.key.ui.mine.code

import android.Manifest
import android.os.Bundle
import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.databinding.MineCodeActivityBinding
import com.braravel.key.setSex
import com.quatato.base.AppOnRequestPermissionListener
import com.cydenex.base.exp.context.saveBitmap
import com.cydenex.base.exp.file.getSdImagePath
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.QrCreateAssembly
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.copy
import com.cydenex.c.getAppName
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.getViewBitmap
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

//我码
class MyCodeAct : LoginEdBaseActivity<MineCodeActivityBinding>() {


    /**
     * Built lazily on first use. MyCodeBaseImpl looks up the QR views inside contentFrameLayout,
     * so those view ids must be in the content layout.
     */
    private val qrCreateAssembly by lazy {
        QrCreateAssembly(MyCodeBaseImpl(contentFrameLayout))
    }
    private val badgeController by lazy {
        InfoBadgeController(rootView = rootView)
    }

    override fun onCreateContentBind() = MineCodeActivityBinding.inflate(layoutInflater)
    override fun contentLayoutRes() = R.layout.mine_code_activity
    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This is the first access to qrCreateAssembly, so the assembly is created here and then
        // handed to the base class together with the saved state.
        addObserver(savedInstanceState, qrCreateAssembly)

        //设定标题栏的颜色
        titleFrameLayout.setBackgroundColor(
            getResColor(
                R.color.gray_f6f6
            )
        )
        setBack(backButton)
        titleView?.setText(getResString(R.string.my_code_title))

        initUserInfo()
    }


    override fun setListener() {
        super.setListener()
        mBinding.copyButton.setOnClick({
            copy(mBinding.linkTv.text.toString())
            showToast(getResString(R.string.copy_suc))
        })
        mBinding.tvSaveButton.setOnClick({

            requestPermission(this@MyCodeAct, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                object : AppOnRequestPermissionListener {
                    override fun onCall(permissionArray: Array<String>?, isResult: Boolean) {
                        // When isResult is false, nothing is saved and no toast is shown.
                        if (!isResult) return
                        // The file name is the current time in milliseconds plus .png, so each
                        // save gets a new name unless two saves happen in the same millisecond.
                        val path = getSdImagePath(this@MyCodeAct, getAppName(), "${System.currentTimeMillis()}.png")
                        String.format(getResString(R.string.save_suc_hint), path)
                            .apply {

                               // apply returns the formatted message unchanged. The bitmap save
                               // runs as a side step, and let then shows that message in the
                               // toast.
                               mBinding.codeLayout .getViewBitmap()?.saveBitmap(path)
                            }
                            .let { this@MyCodeAct.showToast(it) }
                    }
                })

        })
    }


    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        mBinding.linkTv.text = login.oneselfShareUrl
        mBinding.imgUser.loadImageWithCenter(login.headimg)
        mBinding.tvUserName.text = login.name
        mBinding.sexAgeLayout.sexAgeLayout.setSex(login)
        // key_head is used as a format string, with login.key filled in.
        mBinding.tvKey.text = String.format(getResString(R.string.key_head), login.key)
        badgeController.loadInfoBadge(login)


    }


}

/*
 * Runs the appearance check screen: the user picks one image, which is uploaded at once, and its
 * file key is passed to YanAssembly. initView sets the fixed texts and images, registers
 * yanAssembly as an observer and calls initUserInfo. onLoginUpdate then switches the title and
 * step image depending on whether the user isBoy. Tapping tvStartFace opens the picker, onResult
 * uploads the first picked item with the login token, and onUpdateCallBackSuc starts
 * authentication with the first uploaded file key.
 */
package com.braravel.key.ui.mine.auth.child

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.base.act.UpLoadLoginEdAct
import com.braravel.key.databinding.UserMineYanIndexActivityBinding
import com.luck.picture.lib.entity.LocalMedia
import com.quatato.base.http.upload.UpLoadImpl
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isBoy
import com.cydenex.base.user.service.info.auto.YanAssembly
import com.cydenex.third.picture.PictureSelectCallBack
import com.cydenex.third.picture.PictureSelectorUtils
import com.cydenex.third.picture.getFilePath
import com.cydenex.third.picture.getType
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class YanIndexAct : UpLoadLoginEdAct<UserMineYanIndexActivityBinding>(), PictureSelectCallBack {


    private val authTipsTv by lazy { findViewById<TextView?>(R.id.tvAuthTips) }
    private val authTitle by lazy { findViewById<TextView?>(R.id.tvAuthTitle) }
    private val authIv by lazy { findViewById<ImageView?>(R.id.imgAuth) }
    private val authStepIv by lazy { findViewById<ImageView?>(R.id.imgAuthStep) }
    private val authFriendsTitle by lazy { findViewById<TextView?>(R.id.tvAuthFriendsTitle) }
    private val authFriendsTips by lazy { findViewById<TextView?>(R.id.tvAuthFriendsTips) }
    private val authFriendsIv by lazy { findViewById<ImageView?>(R.id.imgAuthFriends) }

    private val yanAssembly by lazy { YanAssembly(this) }
    override fun onCreateContentBind(): UserMineYanIndexActivityBinding =
        UserMineYanIndexActivityBinding.inflate(layoutInflater)



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(getBackButton())
        addObserver(savedInstanceState, yanAssembly)

        // Gives the back icon a white tint for this screen's root layout, set in onCreateRootRes.
        setBackImageTintList(ColorStateList.valueOf(getResColor(R.color.white)))

        authTipsTv?.text = getResString(R.string.face_hint)
        authStepIv?.setImageResource(R.drawable.icon_auth_yan_step_explain)
        authFriendsTitle?.text = getResString(R.string.popularity_label)
        authFriendsTips?.text = getResString(R.string.popularity_label_hint)
        authFriendsIv?.setImageResource(R.drawable.icon_auth_center_auth_renqi)

        initUserInfo()
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvStartFace.setOnClick {
            PictureSelectorUtils.openCommonIcon(this, PictureSelectorUtils.SelectType.IMAGE, this, this)
        }

    }

    /**
     * Only the title and the step image depend on the user; every other text and image is fixed in
     * initView.
     */
    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        if(login.isBoy()){
            authTitle?.text = getResString(R.string.auth_real_yan_boy)
            authIv?.setImageResource(R.drawable.icon_auth_step_boy)
        }else{
            authTitle?.text = getResString(R.string.auth_real_yan_girl)
            authIv?.setImageResource(R.drawable.icon_auth_step_girl)
        }
    }


    /**
     * Unlike the real-name screen, nothing is previewed or validated: the first picked item is
     * uploaded right away, and an empty result does nothing.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isEmpty()) {
            return
        }

        val media = result[0]
        // The token is null when no login user is stored, and it is passed on unchanged.
        val token = LoginManger.getLoginUser()?.token
        showDialogUpLoadDialog()
        UpLoadImpl.create(this)
            .addFile(media.getFilePath(), media.getType(), media.width, media.height, media.duration)
            .startRequest(token, this)

    }

    /**
     * Uses only the first entry, which matches the single file added in onResult; list[0] needs at
     * least one entry.
     */
    override fun onUpdateCallBackSuc(list: List<UpdateBean>) {
        yanAssembly.starAuthentication(
            list[0].fileKey,
        )
    }


    /**
     * Supplies this screen's root layout in place of the base class default.
     */
    override fun onCreateRootRes() = R.layout.layout_xiu_full_view
}

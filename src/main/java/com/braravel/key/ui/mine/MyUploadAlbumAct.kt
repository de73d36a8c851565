/*
 * Lets the user pick local media and save it to an album. Tapping the right toolbar button uploads
 * the selected files through UpLoadImpl, with this activity as the callback. onUpdateCallBackSuc
 * passes the uploaded results to AlbumActionAssembly as a JSON array. The assembly's success
 * callback, onSuccessUpdateImage, then opens the issue-to-audit dialog with the assembly and the
 * returned object.
 */
package com.braravel.key.ui.mine

import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.braravel.key.R
import com.braravel.key.base.act.BaseSelectLocalMediaAct
import com.braravel.key.databinding.MineAblumUploadActivityBinding
import com.braravel.key.dialog.IssueToAuditDialog
import com.quatato.base.http.upload.UpLoadImpl
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.dynamic.service.AlbumActionAssembly
import com.cydenex.base.dynamic.service.AlbumActionAssemblyView
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.picture.widget.SelectLocalMediaView
import com.cydenex.third.picture.getFilePath
import com.cydenex.third.picture.getType
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class MyUploadAlbumAct : BaseSelectLocalMediaAct<MineAblumUploadActivityBinding>(), AlbumActionAssemblyView {

    /**
     * Gets this activity as its callback view and is handed to addObserver in initView.
     */
    private val actionAssembly by lazy { AlbumActionAssembly(this) }
    private val issueToAudiDialog by lazy { IssueToAuditDialog(this) }

    override fun onCreateContentBind() = MineAblumUploadActivityBinding.inflate(layoutInflater)
    override fun onSelectLocalMediaView(): SelectLocalMediaView = mBinding.selectLocalView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        addObserver(savedInstanceState, actionAssembly)
        titleView?.text = getResString(R.string.up_phone)
        // Turns the toolbar's right button into an enabled, transparent Save button, whose click
        // handler is set in setListener.
        rightButtonView?.setTextColor(getResColor(R.color.gray_3333))
        rightButtonView?.isEnabled = true
        rightButtonView?.setBackgroundResource(R.drawable.button_transparent)
        rightButtonView?.text = getResString(R.string.save)
    }

    override fun onUpdateCallBackSuc(list: List<UpdateBean>) {
        actionAssembly.startUpAlbum(UpLoadImpl.getJsonArray(list))
    }

    override fun onSuccessUpdateImage(obj: JSONObject) {
        // The interface is named explicitly to run AlbumActionAssemblyView's implementation before
        // the dialog is shown.
        super<AlbumActionAssemblyView>.onSuccessUpdateImage(obj)
        issueToAudiDialog.show(actionAssembly, obj)
    }

    override fun setListener() {
        super.setListener()
        rightButtonView?.setOnClick {
            val dataList = selectLocalMediaView?.getData()
            // A null or empty selection only shows a toast and uploads nothing.
            if (dataList.isNullOrEmpty()) {
                showToast(getResString(R.string.please_up_phone))
                return@setOnClick
            }
            // create is called before any file is added. Then each selected item is added with its
            // path, type, width, height and duration.
            UpLoadImpl.create(this)
            dataList.forEach {
                UpLoadImpl.addFile(it.getFilePath(), it.getType(), it.width, it.height, it.duration)
            }
            // The token is null when no user is logged in, and the request is still started with
            // it.
            val token = LoginManger.getLoginUser()?.token
            showDialogUpLoadDialog()
            // Passing this makes the activity the upload callback, which leads on to
            // onUpdateCallBackSuc.
            UpLoadImpl.startRequest(token, this)
        }
    }

    override fun titleLayoutRes(): Int = R.layout.a_layout_toolbar_top_default_right_button
}

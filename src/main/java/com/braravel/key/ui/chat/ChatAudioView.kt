/*
 * Supplies the AudioListener callbacks for voice recording on the chat screen, mapping each one to
 * a view or dialog tied to the shared ChatActivityBinding. The recording layout and its time text
 * both come from recordTimeView. Permission requests go through the injected listener. The
 * max-duration dialog is built only when first needed, from the bottom bar's voice input.
 */
package com.braravel.key.ui.chat

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.braravel.key.databinding.ChatActivityBinding
import com.braravel.key.dialog.message.MaxVoiceTimeDialog
import com.quatato.base.AppOnRequestPermissionListener
import com.quatato.base.AppPermissionsInterceptListener
import com.cydenex.im.widget.AudioListener

/**
 * 1.语音相关功能
 */
class ChatAudioView constructor(
    private val activity: Activity,
    private val mBinding: ChatActivityBinding,
    private val permissionListener: AppPermissionsInterceptListener
) : AudioListener {

    /**
     * Built on the first onShowMaxDialog call and reused for every later call, so one dialog
     * instance serves all max-duration events.
     */
    private val audioTimeDialog: MaxVoiceTimeDialog by lazy {
        MaxVoiceTimeDialog(
            activity, mBinding.bottomLayout.imgChatAudioStatus.inputVoiceImpl
        )
    }

    /**
     * 语音权限申请
     */
    override fun onAudioPermissionRequest() {
        permissionListener.requestPermission(
            activity, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            ), object : AppOnRequestPermissionListener {
                override fun onCall(permissionArray: Array<String>?, isResult: Boolean) {
                }
            }
        )
    }


    /**
     * 语音弹窗布局
     * @return View
     */
    override fun onRecordLayout(): View {
        // Both this and onRecordTextView return views from the same recordTimeView include, so the
        // text always sits inside the returned layout.
        return mBinding.recordTimeView.root
    }

    /**
     * 语音弹窗时间
     * @return TextView
     */
    override fun onRecordTextView(): TextView {
        return mBinding.recordTimeView.tvChatAudioTime
    }

    /**
     * 显示最大录音时长弹窗
     * @param duration Int
     */
    override fun onShowMaxDialog(duration: Int) {
        // The duration is passed through unchanged for the dialog to display.
        audioTimeDialog.showDialog(duration)
    }

}

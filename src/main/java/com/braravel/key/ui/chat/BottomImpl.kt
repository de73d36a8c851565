/*
 * Drives the chat screen's bottom input bar. initView stores the session and wires the voice,
 * emoji, text, location, album, camera and clear-setting controls. Each send path builds a message
 * with MessageBuilder and hands it to ImSendImpl. The voice and emoji panels open and close
 * through showVoiceAnimStatus and showEmoAnimStatus, which animate the panel height and can bring
 * the soft keyboard back once a panel has collapsed. Location picks return through the launcher
 * registered under tag, media picks through onResult and recorded audio through onRecordSuccess.
 * Call onDestroy to undo the clear-notify registration made in initView.
 */
package com.braravel.key.ui.chat

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.amap.api.services.core.PoiItem
import com.braravel.key.R
import com.braravel.key.databinding.ChatActivityBinding
import com.braravel.key.dialog.message.MessageClearSelectDialog
import com.braravel.key.ui.address.SelectAddressAct
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.quatato.base.AppOnRequestPermissionListener
import com.quatato.base.AppPermissionsInterceptListener
import com.cydenex.base.listener.OpenPageListener
import com.cydenex.base.softkey.SoftKeyBoardDetector
import com.cydenex.base.widget.AppTouchListener
import com.cydenex.im.emo.EmoManager
import com.cydenex.im.emo.addEmoticons
import com.cydenex.im.notify.MessageClearAllNotify
import com.cydenex.im.notify.MessageClearAllView
import com.cydenex.im.utils.ImSendImpl
import com.cydenex.im.widget.ChatEditView
import com.cydenex.im.widget.ChatEmoView
import com.cydenex.im.widget.RecordListener
import com.cydenex.picture.impl.ImageLoaderUtils
import com.cydenex.picture.impl.camera.ImageCameraIntercept
import com.cydenex.picture.impl.compress.ImageFileCompressEngine
import com.cydenex.picture.impl.engine.GlideEngine
import com.cydenex.third.picture.AppPermissionsInterceptImpl
import com.cydenex.third.picture.getFilePath
import com.cydenex.widget.base.anim.AppAnimatorListener
import com.cydenex.widget.base.getResDimension
import java.io.File

/**
 * 聊天的底部按键相关实现
 */
class BottomImpl(
    private val activity: Activity,
    private val pageListener: OpenPageListener, private val mBinding: ChatActivityBinding,
    private val  permissionListener: AppPermissionsInterceptListener
) : View.OnClickListener,
    OnResultCallbackListener<LocalMedia>, RecordListener ,MessageClearAllView{

    /**
     * The same tag keys both the page-launch registration and the clear-notify registration, so
     * addNotify and removeNotify must use this one value.
     */
    private val tag: String by lazy { "BottomImpl" }//打印tag
    /**
     * Taken from the bottom layout's root, so it is only valid once the binding has been inflated.
     */
    private val context by lazy { mBinding.bottomLayout.root.context }

    //清阅类型
    private val clearAutoDialog: MessageClearSelectDialog by lazy {
        // Built on the first tap of the clear button and reused for every later tap.
        MessageClearSelectDialog(context)
    }

    /**
     * Stays null until initView runs, and every message built here reads it, so initView must come
     * before any send.
     */
    private var sessionId :String? = null //聊天id
    /**
     * Also set in initView and passed unchanged to every MessageBuilder call.
     */
    private var sessionType : SessionTypeEnum? = null //聊天类型

    /**
     * Must run once before the bar is used; it also registers this object for clear events, which
     * onDestroy removes.
     */
    fun initView(sessionId: String?, sessionType: SessionTypeEnum) {
        this.sessionId = sessionId
        this.sessionType = sessionType
        // The voice panel shares the chat list's voice animation listener, as the emoji panel does
        // below.
        mBinding.bottomLayout.imgChatAudioStatus.bindAppAnimatorListener(mBinding.chatRecyclerView.getVoiceAnimListener())
        mBinding.bottomLayout.imgChatAudioStatus.bindAudioListener(ChatAudioView(activity, mBinding,permissionListener))
        mBinding.bottomLayout.imgChatAudioStatus.bindRecordListener(this)
        mBinding.bottomLayout.actionVioceButton.addOnClickListener(this)
        // The clear button is shown only for one-to-one sessions; every other session type hides
        // it.
        mBinding.bottomLayout.clearButton.isVisible = sessionType == SessionTypeEnum.P2P

        // All six sizes come from dimension resources: the delete button is dp_30 square with
        // dp_10 margins, and the item spacing is dp_3 on each axis.
        val del_button_w = getResDimension(context, R.dimen.dp_30)//emo del 宽度
        val del_button_h = getResDimension(context, R.dimen.dp_30)//emo del 高度
        val del_margin_bottom = getResDimension(context, R.dimen.dp_10)//emo del 底部边距
        val del_margin_right = getResDimension(context, R.dimen.dp_10)//emo del 右边边距
        val button_width = getResDimension(context, R.dimen.dp_3)//emo item x边距
        val button_height = getResDimension(context, R.dimen.dp_3)//emo item y边距
        mBinding.bottomLayout.emojiView.bindAppAnimatorListener(mBinding.chatRecyclerView.getVoiceAnimListener())
        mBinding.bottomLayout.emojiView.init(10, R.layout.chat_emo_item)
        mBinding.bottomLayout.emojiView.bindDelView(
            del_button_w,
            del_button_h,
            del_margin_bottom,
            del_margin_right,
            button_width,
            button_height,
            R.drawable.icon_message_del
        )
        // The emoji grid is filled from EmoManager's shared entry list.
        mBinding.bottomLayout.emojiView.bindExpItem(EmoManager.emoEntry)
        mBinding.bottomLayout.sendEdt.addEmoticons()
        setListener()
        // Clear events from now on arrive in onMessageClear; this pairs with removeNotify in
        // onDestroy.
        MessageClearAllNotify.addNotify(tag, this)
    }

    /**
     * 设置点击事件
     */
    private fun setListener() {
        mBinding.bottomLayout.send.addOnClickListener(this)
        mBinding.bottomLayout.emoButton.addOnClickListener(this)
        mBinding.bottomLayout.locationButton.addOnClickListener(this)
        mBinding.bottomLayout.albumButton.addOnClickListener(this)
        mBinding.bottomLayout.cameraButton.addOnClickListener(this)
        mBinding.bottomLayout.messageClearView.addOnClickListener(this)

        // When the edit box takes focus, any panel still open (height above 0) collapses with
        // showSoft true, so the keyboard opens after the animation. Returns true only if at least
        // one panel was closed.
        mBinding.bottomLayout.sendEdt.addOnFocusChangeListener(activity, object : ChatEditView.ChatEditViewFocusChangeListener {
            override fun onFocusChange(): Boolean {
                var is_have = false
                if (mBinding.bottomLayout.emojiView.height > 0) {
                    showEmoAnimStatus(false, true)
                    is_have = true
                }
                if (mBinding.bottomLayout.imgChatAudioStatus.height > 0) {
                    showVoiceAnimStatus(false, true)
                    is_have = true
                }
                return is_have
            }
        })
        // Handles the result of SelectAddressAct, which onClick launches. Only RESULT_OK with a
        // PoiItem under "info" sends a message; its latitude, longitude and title go into a
        // location message.
        pageListener.registerLaunch(tag) {
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                val poiItem:PoiItem? = it.data?.getParcelableExtra("info")
                if (poiItem != null) {
                    val latLonPoint = poiItem.latLonPoint
                    ImSendImpl.sendMessage(
                        MessageBuilder.createLocationMessage(
                            sessionId, sessionType,
                            latLonPoint.latitude, latLonPoint.longitude, poiItem.title//描述
                        )
                    )
                }
            }

        }
        // A touch on the message list collapses both panels without reopening the keyboard, then
        // hides the keyboard.
        mBinding.chatRecyclerView.bindTouchListener(object : AppTouchListener {
            override fun onTouchCallBack(ev: MotionEvent?) {
                showVoiceAnimStatus(false, false)
                showEmoAnimStatus(false, false)
                mBinding.bottomLayout.sendEdt.hideKeyBord()
            }

        })
        // The recent-emoji header is inflated from chat_emo_head, and emo_head_layout is the
        // container returned to the emoji view.
        mBinding.bottomLayout.emojiView.bindRecentlyView(object : ChatEmoView.CommonEmoRecentlyListener {
            override fun onCommonEmoRecentlyRes(): Int {
                return R.layout.chat_emo_head
            }

            override fun onCommonContentView(view: View?): LinearLayout? {
                return view?.findViewById(R.id.emo_head_layout)
            }
        })

        mBinding.bottomLayout.emojiView.setListener(object : ChatEmoView.CommonEmoListener {
            // Appends the emoji text to the end of the whole text, not at the cursor, then moves
            // the cursor to the end. For example, "hi" plus item text "X" gives "hiX" with the
            // selection at 3.
            override fun onEmoClicked(item: EmoManager.EmoEntryMode) {
                val s = mBinding.bottomLayout.sendEdt.text.toString() + item.text
                mBinding.bottomLayout.sendEdt.setText(s)
                mBinding.bottomLayout.sendEdt.setSelection(s.length)
            }

            // Deletion is sent as a DEL key-down to the edit view, so it goes through the view's
            // own backspace handling rather than editing the text directly.
            override fun onEmoDelClicked() {
                val event =
                    KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL
                    )
                mBinding.bottomLayout.sendEdt.onKeyDown(
                    KeyEvent.KEYCODE_DEL,
                    event
                )
            }

            // Each emoji cell shows the drawable from data.res in its emoji_iv image.
            override fun onBindItemView(rootView: View?, data: EmoManager.EmoEntryMode) {
                val imageView = rootView?.findViewById<ImageView>(R.id.emoji_iv)
                imageView?.setImageResource(data.res)
            }

        })
    }

    /**
     * Every button closes the other panel first. The voice and emoji buttons toggle on their
     * current selected state, which show*AnimStatus sets. For example, if emoButton is selected, a
     * tap passes false and the emoji panel collapses to 0.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.bottomLayout.actionVioceButton) {
            showVoiceAnimStatus(!mBinding.bottomLayout.actionVioceButton.isSelected, false)
            showEmoAnimStatus(false, false)
        } else if (v == mBinding.bottomLayout.emoButton) {
            showVoiceAnimStatus(false, false)
            showEmoAnimStatus(!mBinding.bottomLayout.emoButton.isSelected, false)
        } else if (v == mBinding.bottomLayout.locationButton) {
            showVoiceAnimStatus(false, false)
            showEmoAnimStatus(false, false)

            // Both fine and coarse location are requested; the address page opens only when the
            // callback reports isResult true.
            val permission = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            permissionListener.hasPermissions(activity, permission, object : AppOnRequestPermissionListener {
                override fun onCall(permissionArray: Array<String>?, isResult: Boolean) {
                    if (isResult) {
                        pageListener.startActivityForResult(tag, Intent(context, SelectAddressAct::class.java))
                    }

                }

            })

        } else if (v == mBinding.bottomLayout.albumButton) {
            showVoiceAnimStatus(false, false)
            showEmoAnimStatus(false, false)
            // Opens a gallery of every media type without a camera tile, with original-size
            // control and compression. The picked items come back to onResult through
            // forResult(this).
            PictureSelector.create(activity).openGallery(SelectMimeType.ofAll())
                .setPermissionsInterceptListener(AppPermissionsInterceptImpl(permissionListener))
                .setOfAllCameraType(SelectMimeType.ofAll())
                .isDisplayCamera(false)
                .setCameraInterceptListener(ImageCameraIntercept())
                .isOriginalControl(true)
                .setImageEngine(GlideEngine)
                .setCompressEngine(ImageFileCompressEngine())
                .setOutputCameraDir(ImageLoaderUtils.getOutPath(3))
                .setOutputAudioDir(ImageLoaderUtils.getOutPath(3))
                .setOutputCameraDir(ImageLoaderUtils.getOutPath(3))
                .forResult(this)

        } else if (v == mBinding.bottomLayout.cameraButton) {
            showVoiceAnimStatus(false, false)
            showEmoAnimStatus(false, false)
            // Camera capture uses the same permission interceptor, compression and output paths;
            // its result reaches the same onResult through forResultActivity.
            PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofAll())
                .setPermissionsInterceptListener(AppPermissionsInterceptImpl(permissionListener))
                .setOfAllCameraType(SelectMimeType.ofAll())
                .setCameraInterceptListener(ImageCameraIntercept())
                .isOriginalControl(true)
                .setCompressEngine(ImageFileCompressEngine())
                .setOutputCameraDir(ImageLoaderUtils.getOutPath(3))
                .setOutputAudioDir(ImageLoaderUtils.getOutPath(3))
                .setOutputCameraDir(ImageLoaderUtils.getOutPath(3))
                .forResultActivity(this)
        } else if (v == mBinding.bottomLayout.send) {
            // A null text counts as empty. Empty text sends nothing and leaves the field as it is;
            // whitespace-only text is still sent. The field is cleared only after a send.
            val text = mBinding.bottomLayout.sendEdt.text?.toString() ?: ""
            if (text.isEmpty()) return
            ImSendImpl.sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))
            mBinding.bottomLayout.sendEdt.setText("")
        } else if (v ==mBinding.bottomLayout.messageClearView) {
            showVoiceAnimStatus(false, false)
            showEmoAnimStatus(false, false)
            // The dialog receives the current sessionId, which may still be null if initView has
            // not run.
            clearAutoDialog.showDialog(sessionId)
        }
    }

    /**
     * 设置语音视图动画显示状态
     */
    fun showVoiceAnimStatus(show: Boolean, showSoft: Boolean) {
        // Opening the panel takes focus from the edit box. The target height is dp_100 when shown
        // and 0 when hidden. The keyboard is shown after the animation only when showSoft is true
        // and the panel is closing, which is the case from the focus listener.
        if (show)  mBinding.bottomLayout.sendEdt.clearFocus()
        mBinding.bottomLayout.actionVioceButton.setSelected(show)
        val animEndHeight = if (show) getResDimension(context, R.dimen.dp_100) else 0
        mBinding.bottomLayout.imgChatAudioStatus.setVoiceAnimStatus(animEndHeight, object : AppAnimatorListener(){
            override fun onAnimationEnd(p0: Animator) {
                super.onAnimationEnd(p0)
                if (showSoft && !show) SoftKeyBoardDetector.showKeyBord(mBinding.bottomLayout.sendEdt)
            }
        })
    }

    /**
     * 设置表情视图动画显示状态
     */
    fun showEmoAnimStatus(show: Boolean, showSoft: Boolean) {
        // Works like showVoiceAnimStatus, but the emoji panel expands to dp_200.
        if (show) mBinding.bottomLayout.sendEdt.clearFocus()
        mBinding.bottomLayout.emoButton.setSelected(show)
        val animEndHeight = if (show) getResDimension(context, R.dimen.dp_200) else 0
        mBinding.bottomLayout.emojiView.setEmoAnimStatus(animEndHeight, object : AppAnimatorListener(){
            override fun onAnimationEnd(p0: Animator) {
                super.onAnimationEnd(p0)
                if (showSoft && !show) SoftKeyBoardDetector.showKeyBord(mBinding.bottomLayout.sendEdt)
            }
        })
    }

    /**
     * Reacts only to events for the current session (toId equals sessionId). A targetTime above 0
     * switches to the active icon and shows a label: below 60 as "M", below 1440 as whole
     * multiples of 60 with "H", and otherwise as multiples of 1440 with "D". For example, 90 gives
     * "1 H" and 3000 gives "2 D" through integer division. A targetTime of 0 or less restores the
     * normal icon and hides the label.
     */
    override fun onMessageClear(formId: Long, toId: String, allTime: Long, targetTime: Long, isService: Boolean?) {
        super.onMessageClear(formId, toId, allTime, targetTime, isService)

        if (sessionId == toId) {
            if (targetTime > 0) {
                mBinding.bottomLayout.messageClearView.setImageResource(R.drawable.icon_im_recent_clear_chat_ed)
                mBinding.bottomLayout.messageClearTv.visibility = View.VISIBLE
                when (targetTime) {
                    in 0 until 60 -> {
                        mBinding.bottomLayout.messageClearTv.setText(targetTime.toString() + " M")
                    }
                    in 60 until 1_440 -> {
                        mBinding.bottomLayout.messageClearTv.setText((targetTime / 60).toString() + " H")
                    }
                    else -> {
                        mBinding.bottomLayout.messageClearTv.setText((targetTime / 1_440).toString() + " D")
                    }
                }
            } else {
                mBinding.bottomLayout.messageClearView.setImageResource(R.drawable.icon_im_recent_clear_chat)
                mBinding.bottomLayout.messageClearTv.visibility = View.GONE
            }
        }
    }

    /**
     * A null list is ignored. Each item is routed by MIME type into an image, video (duration,
     * width, height) or audio (duration) message, with the file name as the display name; any
     * other type is skipped.
     */
    override fun onResult(medias: java.util.ArrayList<LocalMedia>?) {
        if (medias == null) return
        medias.forEach {
            val filePath = it.getFilePath()
            val file = File(filePath)
            if (PictureMimeType.isHasImage(it.mimeType)) {
                ImSendImpl.sendMessage(MessageBuilder.createImageMessage(sessionId, sessionType,file, file.name))
            } else if (PictureMimeType.isHasVideo(it.mimeType)) {
                ImSendImpl.sendMessage(MessageBuilder.createVideoMessage(sessionId, sessionType,file, it.duration, it.width, it.height, file.name))
            } else if (PictureMimeType.isHasAudio(it.mimeType)) {
                ImSendImpl.sendMessage(MessageBuilder.createAudioMessage(sessionId,sessionType,file,it.duration))
            }
        }

    }

    /**
     * Cancelling the picker sends nothing and leaves the panels as they are.
     */
    override fun onCancel() {

    }

    //专为录制声音使用
    override fun onRecordSuccess(audioFile: File?, audioLength: Long) {
        // Called by the record view with the finished file and its length, which go straight into
        // an audio message for the current session.
        ImSendImpl.sendMessage(MessageBuilder.createAudioMessage(sessionId,sessionType,audioFile,audioLength))
    }


    fun onDestroy() {
        // Removes this object from clear-notify under the same tag, so onMessageClear no longer
        // reaches a destroyed bar.
        MessageClearAllNotify.removeNotify(tag, this)
    }


}

/*
 * Base screen for sending written feedback with optional local media. The toolbar's right button
 * validates the text from onContent and the selected media. With no media it calls
 * startUpdate(content) at once; otherwise it uploads every media item through UpLoadImpl and, once
 * the upload succeeds, calls startUpdate(content, fileKeys). Subclasses supply the text, whether
 * media is mandatory and both request builders, all built on the shared feedBackAssembly that
 * initView registers as an observer.
 */
package com.braravel.key.ui.feedback

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.braravel.key.base.act.BaseSelectLocalMediaAct
import com.braravel.key.R
import com.quatato.base.http.upload.UpLoadImpl
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.feed.FeedBackAssembly
import com.cydenex.base.user.service.feed.FeedBackAssemblyView
import com.cydenex.c.showToast
import com.cydenex.third.picture.getFilePath
import com.cydenex.third.picture.getType
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

abstract class BaseFeedBackAct<T : ViewBinding> : BaseSelectLocalMediaAct<T>(),
    FeedBackAssemblyView {
    /**
     * Created on first use; both startUpdate implementations in subclasses build their requests on
     * this one instance.
     */
    protected val feedBackAssembly: FeedBackAssembly by lazy { FeedBackAssembly(this) }

    override fun onFeedBackStatus(s: String?) {
        // Delegates to the FeedBackAssemblyView default; subclasses override this to react to the
        // status string.
        super<FeedBackAssemblyView>.onFeedBackStatus(s)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The button starts enabled, so validation happens in the click handler rather than by
        // disabling the button.
        rightButtonView?.isEnabled = true
        rightButtonView?.setTextColor(getResColor(R.color.gray_3333))
        addObserver(savedInstanceState, feedBackAssembly)
        selectLocalMediaView?.bindWindow(this)
        titleLine?.visibility = View.VISIBLE
    }

    override fun setListener() {
        super.setListener()
        // Checks run in order: empty text stops with a toast, then, when checkFile() is true, an
        // empty media list stops with a second toast; only after both pass is anything sent.
        rightButtonView?.setOnClick {
            val content = onContent()
            val selectMedia = data
            if (TextUtils.isEmpty(content)) {
                showToast(getResString(R.string.please_enter_feed_back_content))
                return@setOnClick
            }
            if (checkFile()) {
                if (selectMedia.isEmpty()) {
                    showToast(getResString(R.string.please_enter_feed_back_file))
                    return@setOnClick
                }
            }
            if (selectMedia.isEmpty()) {
                startUpdate(content)
            } else {
                // Each selected item is queued with its path, type, size and duration before
                // startRequest; this activity is passed as the callback, so onUpdateCallBackSuc
                // continues the flow.
                UpLoadImpl.create(this)
                selectMedia.forEach {
                    UpLoadImpl.addFile(
                        it.getFilePath(),
                        it.getType(),
                        it.width,
                        it.height,
                        it.duration
                    )
                }
                // The progress dialog is shown before the upload starts.
                showDialogFormRes(R.string.upload_ing)
                // The token is null when no user is logged in and is passed on unchanged.
                UpLoadImpl.startRequest(LoginManger.getLoginUser()?.token, this)
            }
        }
    }

    /**
     * Text-only request, used when no media is selected.
     */
    abstract fun startUpdate(content: String)

    override fun onUpdateCallBackSuc(list: List<UpdateBean>) {
        // Keys follow the result order, and a null fileKey becomes an empty string, so results
        // with keys "a" and null give ["a", ""]; the text is read again through onContent here.
        val keys = ArrayList<String>()
        list.forEach {
            keys.add(it.fileKey ?: "")
        }
        startUpdate(onContent(), keys)
    }

    abstract fun onContent(): String

    /**
     * 是否必须要上传文件
     */
    abstract fun checkFile(): Boolean

    /**
     * Used after a successful upload, with one key per upload result.
     */
    abstract fun startUpdate(content: String, fileKeys: List<String>)

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }
}

/*
 * General feedback screen: a text box capped at 300 characters and a media picker, both from the
 * binding, sent with the faceBack type. Because checkFile returns true, a submission needs at
 * least one media item, so requests go through the upload path and startUpdate(content, fileKeys).
 * On the status callback it shows a success toast and closes.
 */
package com.braravel.key.ui.feedback

import android.os.Bundle
import com.braravel.key.R
import com.braravel.key.databinding.FeedbackActivityBinding
import com.cydenex.base.user.service.feed.ReportEnterTypeEnum
import com.cydenex.c.showToast
import com.cydenex.picture.widget.SelectLocalMediaView
import com.cydenex.widget.base.getResString
import com.cydenex.widget.text.maxNumber

/**
 * 反馈 Act
 */
class FeedBackAct : BaseFeedBackAct<FeedbackActivityBinding>() {
    override fun onCreateContentBind(): FeedbackActivityBinding {
        return FeedbackActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        rightButtonView?.setBackgroundResource(R.drawable.button_transparent)
        rightButtonView?.text = getResString(R.string.submit)
        titleView?.text = getResString(R.string.foot_back)
        // Links the field to the numberHint counter with a 300-character limit and its message.
        mBinding.edtText.maxNumber(
            mBinding.numberHint,
            300,
            getResString(R.string.max_number_300)
        )
    }

    /**
     * Supplies the picker that the base class binds to this window and reads the selection from.
     */
    override fun onSelectLocalMediaView(): SelectLocalMediaView {
        return mBinding.selectLocalView
    }

    override fun onContent(): String {
        return mBinding.edtText.text.toString()
    }

    /**
     * Text-only request with the same type as the upload path.
     */
    override fun startUpdate(content: String) {
        feedBackAssembly.create().setContent(content)
            .setType(ReportEnterTypeEnum.faceBack.type.toString())
            .startRequest()
    }

    /**
     * Same request as the text-only one, with the uploaded file keys attached as images.
     */
    override fun startUpdate(content: String, fileKeys: List<String>) {
        feedBackAssembly.create().setContent(content)
            .setType(ReportEnterTypeEnum.faceBack.type.toString())
            .setImages(fileKeys.toMutableList())
            .startRequest()
    }

    override fun onFeedBackStatus(des: String?) {
        showToast(getResString(R.string.submit_suc))
        // Closes the screen after the toast.
        finish()
    }

    override fun checkFile(): Boolean {
        return true
    }
}

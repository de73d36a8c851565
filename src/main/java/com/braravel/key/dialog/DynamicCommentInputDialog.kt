/*
 * Provides a bottom dialog for writing a comment on a dynamic, or a reply when a parent id is
 * given, with an emoji panel that takes turns with the soft keyboard. Before use, show() binds the
 * dialog to an activity, stores the dynamic and parent ids, resets both toggles and the text, and
 * opens the keyboard. The send click takes the text and the private and anonymous selected states,
 * hands them with the stored ids to the comment assembly, and dismisses. showEmoAnimStatus()
 * animates the panel height between 0 and dp_200, and it asks for the keyboard only after the
 * panel has finished closing.
 */
package com.braravel.key.dialog

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.braravel.key.R
import com.braravel.key.databinding.DynamicCommentInputDialogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.comment.DynamicCommentAssembly
import com.cydenex.base.softkey.SoftKeyBoardDetector
import com.cydenex.c.showToast
import com.cydenex.im.emo.EmoManager
import com.cydenex.im.emo.addEmoticons
import com.cydenex.im.widget.ChatEditView
import com.cydenex.im.widget.ChatEmoView
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.base.anim.AppAnimatorListener

class DynamicCommentInputDialog(
    context: Context,
    private val commentAssembly: DynamicCommentAssembly?
) : AppBaseBottomDialog<DynamicCommentInputDialogBinding>(context) {

    /**
     * Both ids are set only in show(); a parentId of 0 is passed to sendComment as is when show()
     * gets no parent.
     */
    private var parentId = 0L
    private var dynamicId = 0L

    override fun onCreateContentBind(): DynamicCommentInputDialogBinding =
        DynamicCommentInputDialogBinding.inflate(layoutInflater)

    override fun initView() {
        addEmoticons(mBinding.sendEdt)
        mBinding.emojiView.init(10, R.layout.chat_emo_item)
        val delTranslationX = context.getResDimension(R.dimen.dp_30)
        val delTranslationY = context.getResDimension(R.dimen.dp_30)
        val delRight = context.getResDimension(R.dimen.dp_10)
        val delBottom = context.getResDimension(R.dimen.dp_10)
        val delWidth = context.getResDimension(R.dimen.dp_3)
        val delHeight = context.getResDimension(R.dimen.dp_3)
        mBinding.emojiView.bindDelView(
            delTranslationX, delTranslationY, delRight,
            delBottom, delWidth, delHeight, R.drawable.icon_message_del
        )
        mBinding.emojiView.bindExpItem(EmoManager.emoEntry)
        setListener()
    }

    private fun setListener() {
        mBinding.send.setOnClick {
            val content = mBinding.sendEdt.text.toString()
            // Text that is empty or only whitespace is refused with a toast and the dialog stays
            // open, but the untrimmed text is what gets sent, so leading and trailing spaces are
            // kept.
            if (content.trim().isEmpty()) {
                context.showToast(context.getResString(R.string.enter_content_please))
                return@setOnClick
            }
            val privateIsSelected = mBinding.privateCommentStatusView.isSelected
            val anonymousIsSelected = mBinding.anonymousCommentStatusView.isSelected
            // sendComment takes the anonymous flag before the private flag. With a null assembly
            // nothing is sent, yet the dialog still dismisses below.
            commentAssembly?.sendComment(
                dynamicId,
                parentId,
                content,
                anonymousIsSelected,
                privateIsSelected
            )
            dismiss()
        }
        mBinding.privateCommentButton.setOnClick {
            // This reads the alpha set in show(). Below 1 means private comments are not allowed
            // there, so the state must not be toggled.
            if (mBinding.privateCommentButton.alpha < 1F) {
                context.showToast(context.getResString(R.string.private_comments_public_hint))
                return@setOnClick
            }
            mBinding.privateCommentStatusView.isSelected =
                !mBinding.privateCommentStatusView.isSelected
            if (mBinding.privateCommentStatusView.isSelected) {
                context.showToast(context.getResString(R.string.private_comments_hint))
            }
        }
        // Unlike the private button, this toggle has no guard, so anonymous can always be switched
        // on or off.
        mBinding.anonymousCommentButton.setOnClick {
            mBinding.anonymousCommentStatusView.isSelected =
                !mBinding.anonymousCommentStatusView.isSelected
            if (mBinding.anonymousCommentStatusView.isSelected) {
                context.showToast(context.getResString(R.string.anonymous_comments_hint))
            }
        }
        mBinding.sendEdt.addOnFocusChangeListener(
            activity,
            object : ChatEditView.ChatEditViewFocusChangeListener {
                // Only when the emoji panel is open (height above 0) does focusing the field close
                // the panel and ask for the keyboard after the animation; the return value tells
                // whether that happened.
                override fun onFocusChange(): Boolean {
                    if (mBinding.emojiView.height>0) {
                        showEmoAnimStatus(show = false, showSoft = true)
                        return true
                    }
                    return false
                }
            })
        mBinding.emojiView.bindRecentlyView(object :
            ChatEmoView.CommonEmoRecentlyListener {
            override fun onCommonEmoRecentlyRes(): Int = R.layout.chat_emo_head

            override fun onCommonContentView(cv: View?): LinearLayout? =
                cv?.findViewById<LinearLayout>(R.id.emo_head_layout)
        })
        mBinding.emojiView.setListener(object : ChatEmoView.CommonEmoListener {
            override fun onBindItemView(rootView: View?, data: EmoManager.EmoEntryMode) {
                rootView?.findViewById<ImageView>(R.id.emoji_iv)?.setImageResource(data.res)
            }

            override fun onEmoClicked(item: EmoManager.EmoEntryMode) {
                // The emoji text is always appended at the end rather than at the cursor, and the
                // cursor is moved to the end. For example, "hi" plus a three-character emoji text
                // gives length 5 and selection 5.
                val editable = mBinding.sendEdt.text.toString()
                val value = editable + item.text
                mBinding.sendEdt.setText(value)
                mBinding.sendEdt.setSelection(value.length)
            }

            override fun onEmoDelClicked() {
                // A delete key press is sent to the field so it removes text the way a keyboard
                // backspace would, instead of this code cutting the string itself.
                val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                mBinding.sendEdt.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent)
            }
        })
        mBinding.actionFaceButton.setOnClick {
            // The selected state is set in showEmoAnimStatus to match whether the panel is open,
            // so each click switches between panel and keyboard.
            if (mBinding.actionFaceButton.isSelected) {
                showEmoAnimStatus(show = false, showSoft = true)
            } else {
                showEmoAnimStatus(show = true, showSoft = false)
            }
        }
    }

    fun showEmoAnimStatus(show: Boolean, showSoft: Boolean) {
        // Opening the panel first drops focus and hides the keyboard, so the two do not take the
        // space at once.
        if (show) {
            mBinding.sendEdt.clearFocus()
            SoftKeyBoardDetector.closeKeyBord(mBinding.sendEdt)
        }
        mBinding.actionFaceButton.isSelected = show
        val height = if (show) context.getResDimension(R.dimen.dp_200) else 0
        mBinding.emojiView.setEmoAnimStatus(height, object : AppAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The keyboard returns only once the closing animation ends and only when closing
                // with showSoft; opening never shows it.
                if (showSoft && !show) {
                    SoftKeyBoardDetector.showKeyBord(mBinding.sendEdt)
                }
            }
        }, 0L)
    }

    fun show(
        activity: Activity, dynamicId: Long,
        parentId: Long = 0L,
        canPrivateComment: Boolean = true
    ) {
        // Binding to the activity comes first, before the views are reset and the keyboard is
        // requested.
        showDialogBindActivity(activity)
        this.parentId = parentId
        this.dynamicId = dynamicId
        // Private starts selected exactly when canPrivateComment is true, and only then can it be
        // toggled.
        mBinding.privateCommentStatusView.isSelected = canPrivateComment
        mBinding.anonymousCommentStatusView.isSelected = false
        // The alpha does two jobs. It is the look of the button and also the flag its click
        // handler reads: 1 when canPrivateComment is true, 0.5 otherwise. So a private toggle
        // works only while the alpha is 1, and the button at 0.5 shows a hint instead.
        mBinding.privateCommentButton.alpha = if (canPrivateComment) 1F else 0.5F
        // The same instance can be shown again (the operation dialog keeps one), so text from an
        // earlier show is cleared.
        mBinding.sendEdt.setText("")
        SoftKeyBoardDetector.showKeyBord(mBinding.sendEdt)
    }
}

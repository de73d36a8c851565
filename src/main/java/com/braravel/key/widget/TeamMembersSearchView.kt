/*
 * A header view that switches between a row of selected member avatars and a search input,
 * animating height, width and alpha between the two states. Adding or removing an avatar, or the
 * keyboard hiding, runs checkShowView: it shows the avatar row when members exist and the input is
 * empty, and the search field when no members remain. The keyboard appearing always switches to
 * the search field. Typed text reaches textWatcher only after a 300 ms pause. bindActivity must be
 * called for keyboard callbacks, which are unregistered on detach.
 */
package com.braravel.key.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.braravel.key.R
import com.cydenex.base.softkey.OnSoftKeyBoardChangeListener
import com.cydenex.base.softkey.SoftKeyBoardDetector
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.base.anim.AppAnimatorListener
import com.cydenex.widget.base.anim.ViewAnimHelper
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.image.round.CircleImageView
import com.cydenex.widget.text.AppTextWatcher
import com.cydenex.widget.text.edit.EditStatusListener
import com.cydenex.widget.text.edit.EditView

class TeamMembersSearchView@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet),
    OnSoftKeyBoardChangeListener {

    private val scrollView by lazy {
        findViewById<View>(R.id.select_person_content_view)
    }
    private val selectPersonView by lazy {
        findViewById<LinearLayout>(R.id.select_person_View)
    }
    private val findButton by lazy {
        findViewById<View>(R.id.find_button)
    }
    private val findEditContent by lazy {
        findViewById<EditView>(R.id.rlSearch)
    }
    /**
     * Expanded height of the search field and avatar row, and both width and height of the find
     * button and each avatar.
     */
    private val viewHeight by lazy {
        getResDimension(context, R.dimen.dp_40)
    }

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    var textWatcher: AppTextWatcher? = null

    init {
        // Inflation must come before setListener, because the lazy lookups would otherwise search
        // an empty layout.
        LayoutInflater.from(context).inflate(R.layout.layout_chat_team_or_del_title, this)
        setListener()
    }

    private fun setListener() {
        findButton.setOnClick {
            showFind(true)
        }
        findEditContent?.setEditListener(object : EditStatusListener {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Debounce input before forwarding it to textWatcher
                mainHandler.removeCallbacksAndMessages(null)
                // Clearing every pending message on the handler drops the earlier callback, so
                // typing three characters quickly gives one call, 300 ms after the last.
                mainHandler.postDelayed({
                    textWatcher?.afterTextChanged(s)
                }, 300L)
            }
        })
    }

    private var activity: Activity? = null

    fun bindActivity(activity: Activity?) {
        SoftKeyBoardDetector.register(activity, this)
        this.activity = activity
    }

    /**
     * The running transition; end listeners compare against it to ignore sets that were cancelled
     * or replaced.
     */
    private var animSet: AnimatorSet? = null
    private fun showFind(showBoard: Boolean) {
        // Cancelling first keeps two transitions from animating the same views at once.
        ViewAnimHelper.cancel(animSet)
        animSet = ViewAnimHelper.getAnimation()
        val builder = ViewAnimHelper.getBuilder(animSet)

        // Made visible before growing, since a collapsed, gone field would not be seen animating.
        findEditContent.visibility = View.VISIBLE
        ViewAnimHelper.apply {
            setHeight(builder, viewHeight, findEditContent)
            setAlpha(builder, 1f, findEditContent)

            setAlpha(builder, 0f, scrollView)
            setHeight(builder, 0, scrollView)

            setWidth(builder, 0, findButton)
            setHeight(builder, 0, findButton)
        }

        animSet?.addListener(object : AppAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                post {
                    // If a newer transition replaced animSet before this posted block ran, the
                    // hides below would break that transition, so they are skipped.
                    if (animation !== animSet) return@post
                    if (showBoard) {
                        SoftKeyBoardDetector.showKeyBord(findEditContent?.getEditTextView())
                    }
                    // Hidden only after shrinking to zero, so they collapse smoothly instead of
                    // vanishing.
                    findButton.visibility = View.GONE
                    scrollView.visibility = View.GONE
                }
            }
        })
        animSet?.start()
    }

    private fun showPerson() {
        ViewAnimHelper.cancel(animSet)
        animSet = ViewAnimHelper.getAnimation()
        val builder = ViewAnimHelper.getBuilder(animSet)

        // Restored to visible first so they can grow back from zero size.
        scrollView.visibility = View.VISIBLE
        findButton.visibility = View.VISIBLE

        ViewAnimHelper.apply {
            setHeight(builder, viewHeight, scrollView)
            setAlpha(builder, 1f, scrollView)

            setAlpha(builder, 0f, findEditContent)
            setHeight(builder, 0, findEditContent)

            setAlpha(builder, 1f, findButton)
            setWidth(builder, viewHeight, findButton)
            setHeight(builder, viewHeight, findButton)
        }

        animSet?.addListener(object : AppAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                post {
                    if (animation !== animSet) return@post
                    findEditContent.visibility = View.GONE
                }
            }
        })
        animSet?.start()
    }

    /**
     * Yields an empty string when the view or its text is missing, which checkShowView treats as
     * no query.
     */
    fun getInputContent() = findEditContent?.getEditTextView()?.text?.toString() ?: ""

    fun addTeamMember(imUserId: String?, head: String?) {
        val circleImageView = CircleImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                viewHeight,
                viewHeight
            ).apply {
                // Each avatar is a viewHeight square, spaced from the previous one by dp_10.
                leftMargin = getResDimension(context, R.dimen.dp_10)
            }
        }
        selectPersonView.addView(circleImageView)
        circleImageView.loadImageWithCenter(head)
        // The id kept in the tag is what removeTeamMember matches against.
        circleImageView.tag = imUserId
        // False keeps the keyboard closed when the list empties after a change.
        checkShowView(false)
    }

    fun removeTeamMember(imUserId: String?) {
        val memberCount = selectPersonView.childCount
        for (i in 0 until memberCount) {
            val circleImageView = selectPersonView.getChildAt(i)
            // Only the first matching avatar is removed; the loop stops right after, so shifted
            // indices are never read.
            if (circleImageView.tag == imUserId) {
                selectPersonView.removeView(circleImageView)
                checkShowView(false)
                break
            }
        }
    }

    override fun keyBoardStateCallBack(context: Context, isShow: Boolean, height: Int) {
        super.keyBoardStateCallBack(context, isShow, height)
        if (isShow) {
            showFind(true)
        } else {
            checkShowView(false)
        }
    }

    /**
     * With members present and a non-empty query nothing changes, so the search stays open while a
     * query is active.
     */
    private fun checkShowView(showBoard: Boolean) {
        if (selectPersonView.childCount > 0) {
            if (getInputContent().isEmpty()) {
                showPerson()
            }
        } else {
            showFind(showBoard)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Uses the activity stored by bindActivity; null if it was never bound.
        SoftKeyBoardDetector.unregister(activity)
    }
}

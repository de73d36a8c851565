/*
 * Shrinks and fades a group of action buttons once a bound RecyclerView has scrolled 100dp or
 * more, and restores them when it scrolls back above that. A scroll listener calls showButton on
 * every scroll step. showButton ignores repeated states, cancels any running animation and starts
 * a new one. bindRecyclerView moves the single listener between lists, and the window attach and
 * detach callbacks reattach and remove it.
 */
package com.braravel.key.widget

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.cydenex.logger.Logger
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.anim.ViewAnimHelper

class UserRelationBindRecyclerScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  private val TAG by lazy { "UserRelationBindRecyclerScrollView" }
  /**
   * Starts true to match buttons visible after inflation, so an early call with true does nothing.
   */
  private var currentStatus = true
  private var recyclerView: RecyclerView? = null
  private val moveY by lazy { getResDimension(context, R.dimen.dp_100) }

  /**
   * These views are looked up among this layout's children the first time an animation is built,
   * so the ids must be inflated by then.
   */
  private val likeView: View by lazy { findViewById(R.id.likeView) }
  private val imgAddOrChat: View by lazy { findViewById(R.id.imgAddOrChat) }
  private val addFriendButton: View by lazy { findViewById(R.id.add_friend_button) }
  private val messageButton: View by lazy { findViewById(R.id.message_button) }
  fun showButton(show: Boolean) {
    //控制按钮
    Logger.d(TAG, "======$show")
    if (show == currentStatus) {
      return
    }
    currentStatus = show
    // Cancelling first keeps a half-finished opposite animation from fighting the new one.
    ViewAnimHelper.cancel(animatorSet)
    animatorSet = ViewAnimHelper.getAnimation()
    val builder = ViewAnimHelper.getBuilder(animatorSet)
    // Only likeView and imgAddOrChat fade; all four views shrink to 0 or grow to 50dp in both
    // width and height.
    ViewAnimHelper.alphaView(builder, if (show) 1f else 0f, likeView, imgAddOrChat)
    ViewAnimHelper.setWidth(
      builder,
      if (show) getResDimension(context, R.dimen.dp_50) else 0,
      likeView,
      imgAddOrChat,
      addFriendButton,
      messageButton
    )
    ViewAnimHelper.setHeight(
      builder,
      if (show) getResDimension(context, R.dimen.dp_50) else 0,
      likeView,
      imgAddOrChat,
      addFriendButton,
      messageButton
    )
    animatorSet?.start()
  }

  private var animatorSet: AnimatorSet? = null

  private val scroll by lazy { Scroll() }

  fun bindRecyclerView(recyclerView: RecyclerView?) {
    // The listener is removed from the previous list first, so rebinding the same list leaves one
    // registration.
    this.recyclerView?.removeOnScrollListener(scroll)
    this.recyclerView = recyclerView
    recyclerView?.addOnScrollListener(scroll)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Reattaches the listener that onDetachedFromWindow removed.
    bindRecyclerView(recyclerView)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    recyclerView?.removeOnScrollListener(scroll)
  }

  private inner class Scroll : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
      Logger.d(TAG, "==========$computeVerticalScrollOffset")
      // An offset of 0 shows the buttons; any offset of 100dp or more hides them.
      showButton(computeVerticalScrollOffset < moveY)
    }
  }
}

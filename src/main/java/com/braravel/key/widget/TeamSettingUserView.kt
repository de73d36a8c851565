/*
 * Shows team member avatars in a FrameLayout as a grid of up to seven columns and three rows,
 * placing each cell with margins. setNewData rebuilds every child from a member list. It loads
 * each avatar from cached user info or fetches it, and appends add and remove buttons when the
 * current user is the creator. resetItemSize sizes and positions the cells from the measured
 * width, so it does nothing before layout; onSizeChanged reruns it once a width exists. initView
 * sets the creator flag and session id and redraws the stored list, so the button cells follow the
 * new flag.
 */
package com.braravel.key.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.braravel.key.R
import com.braravel.key.ui.mail.MailSelectTeamAddAct
import com.braravel.key.ui.team.TeamMemberDelAct
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.logger.Logger
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.image.round.CircleImageView

class TeamSettingUserView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
  val TAG by lazy {
    "TeamSettingUserView"
  }

  private val spaceH by lazy { getResDimension(context, R.dimen.dp_12) }
  private val spaceV by lazy { getResDimension(context, R.dimen.dp_12) }
  /**
   * Keeps the last list given to setNewData so initView can rebuild the grid with a changed
   * creator flag.
   */
  private val newData: ArrayList<TeamMember> by lazy { ArrayList<TeamMember>() }
  private val columnCount = 7
  private val rowCount = 3
  private var creatorIsMine = false
  private var sessinonId: String? = null
  fun initView(creatorIsMine: Boolean, sessinonId: String) {
    this.creatorIsMine = creatorIsMine
    this.sessinonId = sessinonId
    // A copy is passed because setNewData clears newData before iterating its argument; passing
    // newData itself would empty the list and show no avatars.
    setNewData(ArrayList(newData))
  }

  /**
   * 设置数据
   */
  fun setNewData(data: List<TeamMember>) {
    removeAllViews()
    newData.clear()
    newData.addAll(data)
    // The limit is checked after the avatar is added, so the index that triggers the break is
    // still shown. A creator gets 19 avatars (indices 0 to 18) plus two buttons, filling all 21
    // cells; anyone else gets 21 avatars.
    for ((index, teamMember) in data.withIndex()) {
      val imageView = CircleImageView(context)
      // Provisional 20dp size; resetItemSize replaces these params once the width is known.
      val resDimension = getResDimension(context, R.dimen.dp_20)
      imageView.layoutParams =
        LayoutParams(resDimension, resDimension)
      addView(imageView)
      setImage(imageView, teamMember.account)
      if (creatorIsMine) {
        if (index >= rowCount * columnCount - 3) {
          break
        }
      } else {
        if (index >= rowCount * columnCount - 1) {
          break
        }
      }
    }
    addMore()
    resetItemSize()
  }

  private fun setImage(imageView: ImageView, account: String) {
    // Cached info shows the avatar at once; otherwise the info is fetched and the same image view
    // is filled when the callback arrives.
    val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(account)
    if (userInfo != null) {
      imageView.loadImageWithCenter(userInfo.avatar)
    } else {
      val list = ArrayList<String>()
      list.add(account)
      NIMClient.getService(UserService::class.java).fetchUserInfo(list).setCallback(object : RequestCallback<List<NimUserInfo?>?> {
        override fun onSuccess(param: List<NimUserInfo?>?) {
          if (param == null) {
            return
          }
          for (info in param) {
            // Only the entry whose account matches is used; a failed fetch only logs and leaves
            // the view without an avatar.
            if (info?.account == account) {
              imageView.loadImageWithCenter(info?.avatar)
              break
            }
          }
        }

        override fun onFailed(code: Int) {
          Logger.d(TAG, "onFailed    account:" + account + "  code:" + code)
        }

        override fun onException(exception: Throwable?) {
          Logger.d(TAG, "onException    exception:" + exception?.message)
        }
      })
    }
  }

  private fun addMore() {
    if (creatorIsMine) {
      val image = ImageView(context)
      val imageview = ImageView(context)
      image.setImageResource(R.drawable.icon_team_action_add)
      imageview.setImageResource(R.drawable.icon_team_action_reduce)
      // Added after the avatars, so in child order they take the last two cells.
      addView(image)
      addView(imageview)
      imageview.setOnClick({
        // With no session id set, taps on either button do nothing.
        sessinonId?.let {
          val intent = Intent(context, TeamMemberDelAct::class.java)
          intent.putExtra("id", it)
          context.startAppActivity(intent)
        }
      })
      image.setOnClick({
        sessinonId?.let {
          val intent = Intent(context, MailSelectTeamAddAct::class.java)
          intent.putExtra("id", it)
          context.startAppActivity(intent)
        }
      })
    }
  }

  private fun resetItemSize() {
    val width = width - paddingLeft - paddingRight
    // Before the first layout the width is 0, so cells keep their provisional size until
    // onSizeChanged.
    if (width <= 0) {
      return
    }
    val space = spaceH
    // Example: a 700px inner width and 36px spacing give (700 - 216) / 7 = 69px per cell, with
    // integer division dropping the remainder.
    val itemSize = (width - space * (columnCount - 1)) / columnCount
    for (i in 0 until childCount) {
      val imageView = getChildAt(i)
      val layoutParams = LayoutParams(itemSize, itemSize)
      // Child 8 lands in column 1, row 1, so in that example both margins are 36 + 69 = 105px.
      layoutParams.leftMargin = (spaceH + itemSize) * (i % columnCount)
      layoutParams.topMargin = (spaceV + itemSize) * (i / columnCount)
      imageView.layoutParams = layoutParams
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    post { //防止w的值未准备好，导致size计算不准确
      resetItemSize()
    }
  }
}

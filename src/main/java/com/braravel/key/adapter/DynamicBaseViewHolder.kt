/*
 * Abstract base view holder for one post in a feed. It fills the author's avatar, name, sex and
 * badges, a time, location and online line, a distance or IP line, and the like and comment
 * counts. Tapping the more button, avatar or share view opens the post's dialogs or the author.
 * Dialogs, assemblies and the activity come lazily from the listener, and subclasses steer the
 * badge and distance layout through the open hooks.
 */
package com.braravel.key.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.dialog.DynamicMoreDialog
import com.braravel.key.dialog.DynamicShareDialog
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.setSex
import com.braravel.key.ui.DynamicClickedListener
import com.braravel.key.utils.setNumber
import com.cydenex.base.comment.DynamicCommentAssembly
import com.cydenex.base.dynamic.service.DynamicActionAssembly
import com.cydenex.base.exp.getDistance
import com.cydenex.base.exp.getNumber
import com.cydenex.base.exp.showTime
import com.cydenex.base.user.db.UserBean
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder

abstract class DynamicBaseViewHolder(itemView: View, adapter: RecyclerMultiAdapter?, private val listener: DynamicClickedListener?) :
    RecyclerMultiBaseHolder(itemView, adapter) {

    /**
     * Like the collaborators below, this is fetched from the listener on first access and then
     * cached for this holder, so rebinds reuse one instance. It is null whenever no listener was
     * given.
     */
    protected val activity: Activity? by lazy {

        listener?.currentAct
    }
    protected val actionAssembly: DynamicActionAssembly? by lazy {

        listener?.onCreateActionAssembly()
    }

    protected val commentAssembly: DynamicCommentAssembly? by lazy {

        listener?.onCreateCommentAssembly()
    }

    protected val moreDialog: DynamicMoreDialog? by lazy {

        listener?.onCreateDynamicMoreDialog()
    }

    protected val shareDialog: DynamicShareDialog? by lazy {

        listener?.onCreateCircleShareDialog()
    }

    /**
     * The controller is handed this holder and is built on first bind. After that it is reused by
     * every later bind of this row.
     */
    protected val infoBadgeController: InfoBadgeController by lazy {

        InfoBadgeController(this)
    }

    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {

        // Rows whose data is another list item type are left untouched, keeping whatever an
        // earlier bind wrote into their views.
        if (data !is DynamicItemMode)
            return

        setListener(data)

        getImageView(R.id.user_img)?.loadImageWithCenter(data.item.user?.headimg)

        itemView.setSex(data.item.user)

        getTextView(R.id.user_name_tv)?.text = data.item.user?.name

        // With the default true, the full badge set loads. Subclasses that override this to return
        // false get the single-badge variant.
        if (showAllBadge()) {

            infoBadgeController.loadInfoBadge(data.item.user)

        } else {

            infoBadgeController.loadInfoBadgeOne(data.item.user)
        }

        setSendTimeLocation(data)

        // This chooses between the IP-plus-distance line, which hides itself with GONE when empty,
        // and the distance-only line, which uses INVISIBLE.
        if (isRealShow()) {

            setDistanceRealShow(data.item.user)

        } else {

            setDistance(data.item.user)
        }

        setButton(data)
    }

    private fun setListener(data: DynamicItemMode) {

        // Each click lambda captures this bind's data. Rebinding a recycled view replaces it, so
        // the click acts on the post now shown.
        getView(R.id.dynamic_more)?.setOnClick(block = {

            moreDialog?.showDialog(data)
        })

        getView(R.id.user_img)?.setOnClick(block = {

            listener?.openUser(data.item.user, data)
        })

        getView(R.id.share_view)?.setOnClick(block = {

            shareDialog?.showDialogBindActivity(activity ?: return@setOnClick, data)
        })
    }

    private fun setSendTimeLocation(data: DynamicItemMode) {

        val buffer = StringBuffer()

        // The separator is added only when a location exists. For example, location "X" adds " ·
        // X", and an empty location adds nothing.
        val location = if (data.item.location.isNullOrEmpty()) "" else " · " + data.item.location

        buffer.append(data.item.createTime?.showTime() + location)

        if (data.item.user?.isOnline() == true) {

            // The online marker follows a bare "·" with no spaces around it.
            buffer.append("·").append(context?.getResString(R.string.on_line))
        }

        getTextView(R.id.release_message_tv)?.text = buffer.toString()
    }

    private fun setDistanceRealShow(item: UserBean?) {

        val buffer = StringBuffer()

        if (!item?.qcellcore.isNullOrEmpty()) {

            // The ip_rule resource is used as a format string, with qcellcore filling its
            // placeholder.
            val format = String.format(context.getResString(R.string.ip_rule), item?.qcellcore)

            buffer.append(format)
        }

        val distance = item?.distance?.getDistance()
        if (!distance.isNullOrEmpty()) {

            // The two-space gap is added only when the IP part is already present, so a lone
            // distance has no leading spaces.
            if (buffer.isNotEmpty())
                buffer.append("  ")

            buffer.append(distance)
        }

        getTextView(R.id.distance_tv)?.text = buffer.toString()

        // With both parts empty the view is GONE and its space collapses.
        getTextView(R.id.distance_tv)?.visibility = if (buffer.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setDistance(item: UserBean?) {

        val distance = item?.distance?.getDistance()

        if (distance.isNullOrEmpty()) {

            // INVISIBLE keeps the view's space reserved, so the row layout does not shift between
            // posts with and without a distance.
            getTextView(R.id.distance_tv)?.visibility = View.INVISIBLE

        } else {

            getTextView(R.id.distance_tv)?.visibility = View.VISIBLE

            getTextView(R.id.distance_tv)?.text = distance
        }
    }

    private fun setButton(data: DynamicItemMode) {

        val statusView = getView(R.id.thumb_status_view)
        // The selected state marks whether the current user has liked the post.
        statusView?.isSelected = data.item.isLike()

        (getView(R.id.thumbs_number_tv) as TextView?)?.setNumber(data.item.likeNum, context?.getResString(R.string.like))

        (getView(R.id.comment_number_tv) as TextView?)?.setNumber(data.item.commentNum, context?.getResString(R.string.comment))


        (getView(R.id.tvCommentTips) as TextView?)?.let {

            val string = context.getResString(R.string.comment_number_rule)
            // The comment_number_rule format string receives the comment count as formatted by
            // getNumber.
            it.text = String.format(string, data.item.commentNum.getNumber())
        }
    }

    open fun showAllBadge(): Boolean {

        return true
    }

    open fun isRealShow(): Boolean {

        return true
    }

    open fun isX(): Boolean {

        return true
    }
}

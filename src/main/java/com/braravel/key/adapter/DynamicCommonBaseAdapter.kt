/*
 * Builds the rows of a feed list of dynamics, in two layouts picked by view type: one for a join
 * hint about a community and one for a regular post. Both holders share a base holder. It fills in
 * the author header, the info badge, the sex view and the reprint bar, then wires the author
 * click. The regular holder goes on to fill the text, image grid, time and location line, IP and
 * distance line, like and comment counts and label. It then calls the open actionCommon hook.
 * Every click is passed to the DynamicClickedListener given to the constructor.
 */
package com.braravel.key.adapter

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.setContent
import com.braravel.key.setSex
import com.braravel.key.ui.DynamicClickedListener
import com.braravel.key.ui.PileControlImpl
import com.braravel.key.ui.impl.DynamicLabelImpl
import com.braravel.key.ui.impl.NineClickedListenerImpl
import com.braravel.key.utils.setNumber
import com.braravel.key.widget.PileLayoutView
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.exp.getDistance
import com.cydenex.base.exp.getNumber
import com.cydenex.base.exp.replaceContentColor
import com.cydenex.base.exp.showTime
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImage
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.image.nine.NineView
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder
import com.cydenex.widget.tag.TagHCView
import com.cydenex.widget.text.LinkTextView

import java.util.ArrayList

open class DynamicCommonBaseAdapter(private val listener: DynamicClickedListener) :
    RecyclerMultiAdapter() {
    /**
     * Only view type 0 gets the join-hint layout. Any other value, including negative ones, falls
     * through to the regular post layout.
     */
    override fun onItemCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            DynamicNoJoinViewHolder(
                getView(parent, R.layout.dynamic_item_join_un),
                this
            )
        } else {
            DynamicCommonViewHolder(
                getView(parent, R.layout.dynamic_item_common),
                this
            )
        }
    }

    /**
     * Empty by default. It runs last in the regular holder's bind, so an override sees every view
     * already filled and may change it. It never runs for view type 0 rows.
     */
    protected open fun actionCommon(holder: DynamicCommonViewHolder, data: DynamicItemMode) {
    }

    protected abstract inner class DynamicBaseViewHolder(
        itemView: View,
        adapter: RecyclerMultiAdapter
    ) : RecyclerMultiBaseHolder(itemView, adapter) {
        /**
         * Lazy, so each holder creates one controller on its first bind and reuses it on every
         * rebind.
         */
        protected val infoBadgeController: InfoBadgeController by lazy {
            InfoBadgeController(this)
        }

        override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
            // Data of any other type returns early and leaves the views as the previous bind left
            // them.
            data as? DynamicItemMode ?: return
            infoBadgeController.loadInfoBadge(data.item.user)
            getImageView(R.id.user_img)?.loadImageWithCenter(data.item.user?.headimg)
            itemView.setSex(data.item.user)
            getTextView(R.id.user_name_tv)?.text = data.item.user?.name
            setSharUserinfo(data)
            // setListener is open, so on a regular post holder this call already runs the override
            // with its extra buttons.
            setListener(data)
        }

        protected open fun setListener(data: DynamicItemMode) {
            // The handler is set again on each bind and captures the current item, so a recycled
            // row never opens the user of its earlier item.
            getView(R.id.user_view)?.setOnClick {
                listener.openUser(data.item.user, data)
            }
        }

        /**
         * 转发信息设置
         */
        private fun setSharUserinfo(item: DynamicItemMode) {
            val layoutSharUserInfo = getView(R.id.reprint_layout) as? LinearLayout
            val tvCancelReprint = getTextView(R.id.tvCancelReprint)
            val imgReprint = getImageView(R.id.imgReprint)
            val tvUserName = getTextView(R.id.tvReprintName)
            // The reprint bar shows only when the share user and its userId are both present. A
            // null share user or a null id hides the whole bar.
            if (item.item.shareUser?.userId == null) {
                layoutSharUserInfo?.visibility = View.GONE
                return
            } else {
                layoutSharUserInfo?.visibility = View.VISIBLE
                // With nobody logged in this is null. The share user's id is known to be non-null
                // here, so the match below fails and the sharer's own name is shown.
                val userId = LoginManger.getLoginUser()?.userId
                imgReprint?.loadImage(item.item.shareUser.headimg)
                // When the sharer is the logged-in user, the cancel control appears and the name
                // reads as the "mine" string instead of the user's name.
                if (item.item.shareUser?.userId == userId) {
                    tvCancelReprint?.visibility = View.VISIBLE
                    tvUserName?.text = context.getResString(R.string.mine)
                } else {
                    tvCancelReprint?.visibility = View.GONE
                    tvUserName?.text = item.item.shareUser?.name
                }
                // This click opens the sharer, not the post author that the header click opens.
                getView(R.id.llReprintUserInfo)?.setOnClick {
                    listener.openUser(item.item.shareUser, item)
                }
            }
        }
    }

    protected inner class DynamicCommonViewHolder(dataView: View, adapter: RecyclerMultiAdapter) :
        DynamicBaseViewHolder(dataView, adapter) {
        private val labelImpl: DynamicLabelImpl by lazy {
            DynamicLabelImpl(context)
        }

        override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
            // The base bind runs first, so the header, the reprint bar and the user click are set
            // before the post body is filled.
            super.onBindViewHolder(data, position)
            data as? DynamicItemMode ?: return
            (getView(R.id.content) as? LinkTextView)?.setContent(data.item)

            // Each step below writes only to its own views, so their order only matters for
            // actionCommon, which must stay last.
            setNine(data.item)
            setListener(data)
            setSendTimeLocation(data)
            setDistance(data.item.user)
            setButton(data)
            setSingle(data)
            actionCommon(this, data)
        }


        /**
         * 设置单独的
         */
        private fun setSingle(data: DynamicItemMode) {
            // The label view is cast with an unchecked generic type. If it is missing or not a
            // TagHCView, null is passed to setLabel.
            labelImpl.setLabel(getView(R.id.label_view) as? TagHCView<com.braravel.key.ui.impl.ThemeAndLabelMode>, data.item)
        }

        /**
         * 底部二级按钮设置
         */
        private fun setButton(data: DynamicItemMode) {
            //切换选中
            getView(R.id.thumb_status_view)?.isSelected = data.item.isLike
            (getView(R.id.thumbs_number_tv) as? TextView)?.setNumber(data.item.likeNum,
                context.getResString(R.string.like))
            (getView(R.id.comment_number_tv) as? TextView)?.setNumber(data.item.commentNum.toLong(),
                context.getResString(R.string.comment))
            (getView(R.id.tvCommentTips) as? TextView)?.text = context
                .getResString(R.string.comment_number_rule)
                .format(data.item.commentNum.toLong().getNumber())
        }

        /**
         * 发布时间与位置设置
         */
        private fun setSendTimeLocation(data: DynamicItemMode) {
            // The text is the formatted create time, then " · " and the location if one is set,
            // then "·" and the online string if the user is online. Only the location separator
            // has spaces around the dot.
            val stringBuffer = StringBuffer()
            // TextUtils.isEmpty treats both null and "" as empty, so neither adds a separator.
            val location = if (TextUtils.isEmpty(data.item.location)) "" else " · ${data.item.location}"
            stringBuffer.append(
                    data.item.createTime?.showTime() + location)
            val user = data.item.user
            if (user?.isOnline == true) {
                stringBuffer.append("·${context.getResString(R.string.on_line)}")
            }
            getTextView(R.id.release_message_tv)?.text = stringBuffer.toString()
        }

        /**
         * 设置距离
         */
        private fun setDistance(item: UserBean?) {
            val stringBuffer = StringBuffer()
            // The IP part is added only when qcellcore is non-null and non-empty, formatted
            // through the ip_rule string.
            if (!item?.qcellcore.isNullOrEmpty()) {
                stringBuffer.append(context.getResString(R.string.ip_rule).format(item?.qcellcore))
            }
            // A null user or a null distance gives a null result here, which is treated the same
            // as an empty distance string.
            val distance = item?.distance?.let { getDistance(it) }
            if (!distance.isNullOrEmpty()) {
                // Two spaces go between the parts only when both exist. Both gives "<ip text>
                // <distance>", distance alone gives just the distance, and neither leaves the text
                // empty and the view gone.
                if (!stringBuffer.toString().isNullOrEmpty()) {
                    stringBuffer.append("  ")
                }
                stringBuffer.append(distance)
            }
            getTextView(R.id.distance_tv)?.text = stringBuffer.toString()
            getTextView(R.id.distance_tv)?.visibility =
                if (stringBuffer.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * 设置图片列表
         */
        private fun setNine(data: DynamicMode) {
            // A null list is treated as empty. setNewData still runs with it, so images left from
            // a recycled row are cleared while the grid is hidden.
            val imgs = data.imgs ?: ArrayList()
            val view = getView(R.id.nine_view) as? NineView<com.quatato.base.mode.AlbumMode>
            // A new click listener is built on every bind, bound to this holder's context.
            view?.setListener(NineClickedListenerImpl(context))
            view?.visibility = if (imgs.isEmpty()) View.GONE else View.VISIBLE
            view?.setNewData(imgs)
        }

        /**
         * The base author click is kept. The more, share and like buttons are added on top, each
         * capturing the current item.
         */
        override fun setListener(data: DynamicItemMode) {
            super.setListener(data)
            getView(R.id.dynamic_more)?.setOnClick {
                listener.showMore(data)
            }
            getView(R.id.share_view)?.setOnClick {
                listener.showShare(data)
            }
            getView(R.id.like_view)?.setOnClick {
                listener.liked(data)
            }
        }
    }

    protected inner class DynamicNoJoinViewHolder(itemView: View, adapter: RecyclerMultiAdapter) :
        DynamicBaseViewHolder(itemView, adapter) {
        /**
         * These strings and the color are resolved once per holder, on first use, and then reused
         * on every bind.
         */
        private val brackets: String by lazy {
            context.getResString(R.string.brackets)
        }
        private val dynamicSendOneHint: String by lazy {
            context.getResString(R.string.dynamic_send_one_hint)
        }
        private val dynamicJoinNumberHint: String by lazy {
            context.getResString(R.string.dynamic_join_number)
        }
        private val purple7230eeColor: Int by lazy {
            context.getResColor(R.color.color_7230EE)
        }

        override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
            super.onBindViewHolder(data, position)
            data as? DynamicItemMode ?: return
            // The more button is always hidden for this row type, since there is no post to act
            // on.
            getView(R.id.dynamic_more)?.visibility = android.view.View.GONE
            getImageView(R.id.imgCircle)?.loadImageWithCenter(data.item.community?.backgroundIcon)
            // The community name is first wrapped by the brackets format, and the result is placed
            // into the send hint.
            val sendDynamiTip =
                    dynamicSendOneHint.format(brackets.format(data.item.community.name))
            val str = SpannableString(sendDynamiTip)
            // The same bracketed text is searched in the hint and colored with purple7230eeColor,
            // so only the name part changes color.
            str.replaceContentColor(purple7230eeColor, brackets.format(data.item.community.name))
            getTextView(R.id.tvCircleName)?.text = str
            val groupPhotos = getView(R.id.pileLayoutView) as? PileLayoutView
            // A new PileControlImpl is passed on every bind, together with the community's small
            // user list.
            groupPhotos?.setData(data.item.community.userSmallList, PileControlImpl())
            // A missing community or user count shows as 0 in the join number hint.
            getTextView(R.id.tvJoinCount)?.text =
                dynamicJoinNumberHint.format(data.item.community?.userNum ?: 0L)
        }
    }
}

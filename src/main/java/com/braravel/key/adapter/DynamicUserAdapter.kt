/*
 * Shows a user's profile as a multi-type list. Head rows are filled from the UserBean stored by
 * bindUser, and body rows are created as either join-prompt or common holders. The detail head
 * shows a cover image, like and friend state and an album strip of at most five photos. The layout
 * head shows the like count, signature, labels and a tag list of profile facts built by
 * getUseInfo. Callers register head click handlers by view id with addHeadClicked, and they must
 * call bindUser before any user data appears in the heads.
 */
package com.braravel.key.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.setSex
import com.braravel.key.ui.DynamicClickedListener
import com.braravel.key.widget.UserRelationBindRecyclerScrollView
import com.quatato.base.mode.AlbumMode
import com.cydenex.base.exp.getNumber
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isBoy
import com.cydenex.base.user.db.isFriend
import com.cydenex.base.user.db.isLiked
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.tag.TagMView

open class DynamicUserAdapter(
    private val contentRecyclerView: RecyclerView,
    private val listener: DynamicClickedListener
) : RecyclerMultiAdapter() {
    /**
     * This stays null until bindUser runs. While it is null, head rows skip all user binding but
     * still receive click handlers.
     */
    private var currentUser: UserBean? = null
    /**
     * One adapter each serves the labels, the album strip and the profile tags. They are kept
     * across binds, so rebinding a head row only swaps their data.
     */
    private val friendTagAdapter by lazy {
        TagHorizontalAdapter()
    }
    private val albumOtherCommonAdapter = AlbumOtherCommonAdapter()
    private val tagAdapter = TagAdapter()
    /**
     * Maps a view id inside a head row to its handler. Registering the same id again replaces the
     * earlier handler.
     */
    private val headClickedHashMap: HashMap<Int, HeadClickedListener> by lazy {
        HashMap()
    }

    fun addHeadClicked(listener: HeadClickedListener, vararg resList: Int) {
        resList.forEach {
            headClickedHashMap[it] = listener
        }
    }

    /**
     * Refreshes positions 0 and 1 so that those rows rebind with the new user.
     */
    fun bindUser(userBean: UserBean) {
        currentUser = userBean
        notifyItemChanged(0)
        notifyItemChanged(1)
    }

    interface HeadClickedListener {
        fun onItemClicked(view: View)
    }

    override fun onItemBindHeadViewHolder(holder: BaseViewHolder, res: Int, position: Int) {
        super.onItemBindHeadViewHolder(holder, res, position)
        currentUser?.also {
            when (res) {
                R.layout.info_other_head_detail -> bindHeadDetail(holder)
                R.layout.info_other_head_layout -> bindHeadLayout(holder)
            }
        }
        // Every registered id gets a handler on every head bind, after the user data is set. An id
        // whose view comes back null from getView is skipped.
        headClickedHashMap.forEach {
            holder.getView(it.key)?.setOnClick { clickedView ->
                it.value.onItemClicked(clickedView)
            }
        }
    }


    override fun onItemCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType 0 gets the join-prompt holder and every other type gets the common holder. Both
        // holders receive this adapter and the click listener.
        return if (viewType == 0) DynamicNoJoinViewHolder(
            getView(parent, R.layout.dynamic_item_join_un),
            this,
            listener
        )
        else DynamicCommonViewHolder(getView(parent, R.layout.dynamic_item_common), this, listener)
    }


    private fun bindHeadDetail(holder: BaseViewHolder) {
        val context = holder.itemView.context
        val recyclerViewAlbum = holder.getView(R.id.recyclerViewAlbum) as RecyclerView?
        val smartMatchLayout =
            holder.getView(R.id.user_relation_recycler_scroll_view) as UserRelationBindRecyclerScrollView?
        val tvUserName = holder.getView(R.id.tvUserName) as TextView?
        val imgAddOrChat = holder.getView(R.id.imgAddOrChat) as ImageView?
        val userImg = holder.getImageView(R.id.imgUser)
        val defRes = if (currentUser.isBoy()) {
            R.drawable.icon_home_default_man_head
        } else {
            R.drawable.icon_home_default_girl_head
        }
        val headImg: String?
        var coverRes: String? = null
        // With no photos the avatar is used. Otherwise the first photo's path is used if it is
        // non-empty, else the avatar. For example, photos [a.jpg, b.jpg] show a.jpg, while photos
        // [""] fall back to headimg. The placeholder defRes is chosen by gender.
        if (currentUser?.photoList.isNullOrEmpty()) {
            headImg = currentUser?.headimg
        } else {
            val album = currentUser?.photoList?.firstOrNull()
            if (null != album && !TextUtils.isEmpty(album.path)) {
                coverRes = album.path
                headImg = album.path
            } else {
                headImg = currentUser?.headimg
            }
        }
        if (TextUtils.isEmpty(headImg)) {
            userImg?.loadImageWithCenter(headImg, defRes)
        } else {
            userImg?.loadImageWithCenter(coverRes ?: headImg, defRes)
        }

        smartMatchLayout?.bindRecyclerView(contentRecyclerView)
        holder.getView(R.id.likeView)?.isSelected = currentUser.isLiked()
        holder.getView(R.id.add_friend_button)?.visibility =
            if (currentUser.isFriend()) View.GONE else View.VISIBLE
        tvUserName?.text = currentUser?.name
        holder.itemView.setSex(currentUser)
        imgAddOrChat?.isSelected = currentUser.isFriend()
        // The strip's layout manager refuses horizontal scrolling and nested scrolling is off, so
        // the strip does not scroll inside the page's list.
        recyclerViewAlbum?.layoutManager = MyLinearLayoutManager(context, LinearLayoutManager
            .HORIZONTAL, false)
        recyclerViewAlbum?.adapter = albumOtherCommonAdapter
        recyclerViewAlbum?.isNestedScrollingEnabled = false
        // At most the first five photos go into the strip, while bindAllSize gets the full count.
        // This lets the last shown cell display how many more photos exist.
        val tempAlbumList = ArrayList<AlbumMode>()
        val albumList = currentUser?.photoList ?: ArrayList()
        albumList.forEach {
            if (tempAlbumList.size < 5) {
                tempAlbumList.add(it)
            }
        }
        albumOtherCommonAdapter.bindAllSize(albumList.size)
        albumOtherCommonAdapter.setNewData(tempAlbumList)
    }


    /**
     * A horizontal LinearLayoutManager whose canScrollHorizontally returns false, so touches never
     * scroll the album strip.
     */
    private class MyLinearLayoutManager(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) :
        LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }


    private fun bindHeadLayout(holder: BaseViewHolder) {
        val context = holder.itemView.context
        // The dynamic section and the parent view are both hidden for friends and shown for
        // everyone else.
        holder.getView(R.id.llDynamic)?.visibility =
            if (currentUser.isFriend()) View.GONE else View.VISIBLE
        holder.getView(R.id.parent)?.visibility =
            if (currentUser.isFriend()) View.GONE else View.VISIBLE

        val tvSign = holder.getTextView(R.id.tvSign)

        (holder.getView(R.id.tvLike) as TextView?)?.also {
            var title = context.getResString(R.string.like_me_rule)
            // A missing count reads as 0 and a negative count is clamped to 0. The result is then
            // passed through getNumber into the like_me_rule text.
            val likeNum = currentUser?.likeMeNum ?: 0L
            val likeInfo = likeNum.coerceAtLeast(0L)
            title = String.format(title, likeInfo.getNumber())
            it.text = title
        }
        holder.getView(R.id.likeView)?.isSelected = currentUser.isLiked()
        var signature = currentUser?.signature
        // A null or empty signature is replaced by the signature_def string, and the final text is
        // trimmed.
        if (signature.isNullOrEmpty()) {
            signature = context.getResString(R.string.signature_def)
        }
        tvSign?.text = signature?.trim()
        val recyclerViewLabel = (holder.getView(R.id.recyclerViewLabel) as RecyclerView?)
        recyclerViewLabel?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,
            false)
        recyclerViewLabel?.adapter = friendTagAdapter
        // Visibility follows the labels of the user being bound.
        recyclerViewLabel?.visibility =
            if (currentUser?.label.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null label list is passed to the tag adapter as an empty list.
        friendTagAdapter?.setNewData(currentUser?.label ?: ArrayList())

        (holder.getView(R.id.TagBaseInfo) as TagMView<DynamicUserAdapter.UserInfoMode>?)?.also {
            val useInfo = getUseInfo(context, currentUser)
            it.bindAdapter(tagAdapter)
            it.setNewData(useInfo)
            // The tag view is hidden when getUseInfo produces no entries.
            it.visibility = if (useInfo.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds profile facts in a fixed order: IP, height, weight, constellation, permanent place,
     * education and occupation. Text fields are added only when non-empty, and height and weight
     * only when above 0. For example, height 175, weight 0 and only a horoscope set gives two
     * entries: the height formatted by height_rule, then the horoscope.
     */
    private fun getUseInfo(context: Context, item: UserBean?): List<UserInfoMode> {
        val useInfoList = ArrayList<UserInfoMode>()

        val ip = item?.qcellcore
        val height = item?.height ?: 0
        val weight = item?.weight ?: 0
        val constellation = item?.horoscope
        val place = item?.permanentUserAddress
        val education = item?.education
        val profession = item?.professionName
        if (!ip.isNullOrEmpty()) {
            useInfoList.add(UserInfoMode(context.getResString(R.string.ip_), ip))
        }
        if (height > 0) {
            useInfoList.add(
                UserInfoMode(
                    context.getResString(R.string.height),
                    String.format(context.getResString(R.string.height_rule), height)
                )
            )
        }
        if (weight > 0) {
            useInfoList.add(
                UserInfoMode(
                    context.getResString(R.string.weight),
                    String.format(context.getResString(R.string.weight_rule), weight)
                )
            )
        }
        if (!constellation.isNullOrEmpty()) {
            useInfoList.add(
                UserInfoMode(
                    context.getResString(R.string.constellation),
                    constellation
                )
            )
        }
        if (!place.isNullOrEmpty()) {
            useInfoList.add(UserInfoMode(context.getResString(R.string.permanent), place))
        }
        if (!education.isNullOrEmpty()) {
            useInfoList.add(UserInfoMode(context.getResString(R.string.school), education))
        }
        if (!profession.isNullOrEmpty()) {
            useInfoList.add(UserInfoMode(context.getResString(R.string.occupation), profession))
        }
        return useInfoList
    }

    class UserInfoMode(
        val title: String,
        val info: String
    )

    class TagAdapter : com.cydenex.widget.tag.TagAdapter<UserInfoMode> {

        /**
         * Inflating with a null parent drops the layout root's own params, so wrap-content
         * FrameLayout params are set by hand.
         */
        @SuppressLint("InflateParams")
        override fun onCreateView(context: Context, data: UserInfoMode, position: Int): View {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.info_other_head_tag, null)
            itemView.findViewById<TextView>(R.id.tvOtherInfoTag)?.text = data.title
            itemView.findViewById<TextView>(R.id.tvUserInfo)?.text = data.info
            itemView.layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
            return itemView
        }
    }


    class AlbumOtherCommonAdapter : RecyclerSingleAdapter<AlbumMode>(R.layout.user_info_album_item
    ) {

        /**
         * Holds the user's total photo count, which can exceed the number of items shown in the
         * strip.
         */
        private var albumSize = 0
        fun bindAllSize(albumSize: Int) {
            this.albumSize = albumSize
        }

        override fun onBindViewHolder(holder: BaseViewHolder, data: AlbumMode, position: Int) {
            holder.getImageView(R.id.imgView)?.loadImageWithCenter(data.path)
            // The count shows only on the last shown cell, and only when more photos exist. With 8
            // photos and 5 shown, position 4 reads "+3".
            holder.getTextView(R.id.tvCount)?.text = "+${albumSize - position - 1}"
            holder.getTextView(R.id.tvCount)?.visibility =
                if (position == this.data.size - 1 && albumSize > this.data.size) View.VISIBLE else View.GONE
            // tvSelf and play_view follow the photo's own isMine and isVideo flags.
            holder.getTextView(R.id.tvSelf)?.visibility =
                if (data.isMine()) View.VISIBLE else View.GONE
            holder.getImageView(R.id.play_view)?.visibility =
                if (data.isVideo()) View.VISIBLE else View.GONE
        }
    }

    class TagHorizontalAdapter : RecyclerSingleAdapter<String>(R.layout
        .item_info_mine_firends_tag) {
        override fun onBindViewHolder(holder: BaseViewHolder, data: String, position: Int) {
            holder.getTextView(R.id.friendsTag_tv)?.text = data
        }
    }

}

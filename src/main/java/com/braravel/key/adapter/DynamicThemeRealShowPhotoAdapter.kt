/*
 * Binds photo post rows: each DynamicItemMode fills a ViewPager of its images with an indicator,
 * the author's avatar, name, sex and badge, like and comment counts in white, and the action
 * buttons. Taps on like, share, add-friend and the user area go to the DynamicClickedListener,
 * while both comment controls open the comment list and load the item through the optional
 * DynamicThemeCommentListener. Each bind builds a fresh list of page views and a nested
 * PagerAdapter that serves those views by position.
 */
package com.braravel.key.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.setSex
import com.braravel.key.ui.DynamicClickedListener
import com.braravel.key.utils.setNumber
import com.cydenex.base.user.db.isFriend
import com.cydenex.widget.bar.indicator.IndicatorView
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.image.photoview.PhotoView
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder

/**
 * photoListener may be null, in which case the comment buttons do nothing; listener is required
 * and backs every other button.
 */
class DynamicThemeRealShowPhotoAdapter(private val photoListener: DynamicThemeCommentListener?, private val listener: DynamicClickedListener) : RecyclerMultiAdapter() {


    override fun onItemCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView= getView(parent,R.layout.dynamic_theme_real_show_photo)
        return DynamicThemeRealShowPhotoHolder(itemView, this,photoListener)
    }

    private inner class DynamicThemeRealShowPhotoHolder(dataView: View,adapter:RecyclerMultiAdapter, private val photoListener: DynamicThemeCommentListener?) : RecyclerMultiBaseHolder(dataView,adapter) {

        /**
         * The controller is created eagerly, one per holder, and reused for every item the holder
         * binds.
         */
        private val infoBadgeController = InfoBadgeController(this)

        override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
            super.onBindViewHolder(data, position)
            if(data !is DynamicItemMode){
                return
            }

            getTextView(R.id.content_tv)?.text=data.item.content

            // Each bind builds a new pager adapter with one new PhotoView per image, so page views
            // are never shared between bindings. With no images, the pager gets no pages.
            val list=ArrayList<View>()
            data.item.imgs.forEach {
                val photoView= PhotoView(context)
                list.add(photoView)
                loadImageWithCenter(photoView,it.smallPath)
            }
            getView<ViewPager>(R.id.viewpager)?.adapter=DynamicThemeRealShowPhotoPagerAdapter(list)
            // The indicator is bound after the new adapter is installed, so it is attached to the
            // pager that holds this row's pages.
            getView<IndicatorView>(R.id.indicator)?.bindViewPager(getView<ViewPager>(R.id.viewpager))
            getImageView(R.id.user_img)?.let { imageView ->
                loadImageWithCenter(imageView,data.item.user.headimg)
            }
            // The add-friend icon shows only for users whose isFriend() returns false.
            getView<View>(R.id.imgAddFriend)?.visibility=if(data.item.user.isFriend()) View.GONE else View.VISIBLE

            getTextView(R.id.user_name_tv)?.text=data.item.user.name
            getTextView(R.id.content_tv)?.text=data.item.content
            getView<TextView>(R.id.thumbs_number_tv)?.setTextColor(getResColor(context,R.color.white))
            // The label passed to setNumber is null when the holder has no context.
            getView<TextView>(R.id.thumbs_number_tv)?.setNumber(data.item.likeNum,context?.let { getResString(it,R.string.like) })
            getView<TextView>(R.id.comment_number_tv)?.setNumber(data.item.commentNum,context?.let { getResString(it,R.string.comment) })
            getView<TextView>(R.id.comment_number_tv)?.setTextColor(getResColor(context,R.color.white))

            getView<ImageView>(R.id.comment_number_iv)?.imageTintList=ColorStateList.valueOf(Color.WHITE)
            getView<TextView>(R.id.share_tv)?.setTextColor(getResColor(context,R.color.white))
            getView<ImageView>(R.id.share_iv)?.imageTintList=ColorStateList.valueOf(Color.WHITE)

            // The thumb drawable on share_iv follows isLike, and only the unliked drawable gets
            // its white tint set again after the swap.
            if(data.item.isLike){
                getView<ImageView>(R.id.share_iv)?.setImageResource(R.drawable.icon_circle_dynamic_thumb)
            }else{
                getView<ImageView>(R.id.share_iv)?.setImageResource(R.drawable.icon_circle_dynamic_thumb_un)
                getView<ImageView>(R.id.share_iv)?.imageTintList=ColorStateList.valueOf(Color.WHITE)
            }
            setSex(data.item.user)
            infoBadgeController.loadInfoBadge(data.item.user)
            //点赞
            getView<View>(R.id.like_button)?.setOnClick {
                // Click handlers are set again on every bind, so each lambda captures the current
                // row's data instead of an item the holder showed before it was recycled.
                listener.liked(data)
            }
            getView<View>(R.id.share_button)?.setOnClick {
                listener.showShare(data)
            }
            //加用为好友
            getView<View>(R.id.imgAddFriend)?.setOnClick {
                // The add-friend icon and the user area call openUser with the same arguments.
                listener.openUser(data.item.user,data)
            }
            getView<View>(R.id.user_layout)?.setOnClick {
                listener.openUser(data.item.user,data)
            }

            getView<View>(R.id.dynamic_common_button)?.setOnClick {
                // The comment button and tvComment behave the same way: they show the list first,
                // then load this item's comments, and any null in the call chain skips that step.
                photoListener?.onGetCommentListView()?.showCommentList()
                photoListener?.onCreateCommentControl()?.loadData(data.item)
            }
            getView<View>(R.id.tvComment)?.setOnClick {
                photoListener?.onGetCommentListView()?.showCommentList()
                photoListener?.onCreateCommentControl()?.loadData(data.item)
            }
        }


        /**
         * Holds ready-made views; each page object is the view itself, which is what
         * isViewFromObject compares.
         */
        private inner class DynamicThemeRealShowPhotoPagerAdapter(val mViewList: List<View>?) : PagerAdapter() {
            override fun getCount(): Int {
                // A null list yields zero pages.
                return mViewList?.size ?: 0
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Adds the page at full size and returns that same view as the page key.
                container.addView(mViewList?.get(position), ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                return mViewList?.get(position) as View
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Only detaches the view; it stays in mViewList and is added again if the user
                // pages back.
                container.removeView(`object` as View)
            }
        }

    }

}

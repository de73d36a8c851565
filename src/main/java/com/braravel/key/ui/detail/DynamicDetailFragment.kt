/*
 * Shows one dynamic in full: author info and badge, text, labels, a photo pager, time and
 * location, like and comment counts, and the comment list. Data can arrive from a cached "info"
 * argument, from detailAssembly.getDynamicDetail(id), or from DynamicNotify broadcasts. All of
 * these reach onChangeDynamic, which drops items whose id differs and stores the last accepted
 * item in dynamicMode. The like button and the error view both depend on that stored item.
 */
package com.braravel.key.ui.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.databinding.DynamicDetailsFragmentBinding
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.setContent
import com.braravel.key.setSex
import com.braravel.key.ui.DynamicBaseFragment
import com.braravel.key.ui.common.DynamicCommentListControl
import com.braravel.key.ui.impl.DynamicLabelImpl
import com.braravel.key.utils.setNumber
import com.quatato.base.mode.AlbumMode
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.notify.DynamicNotify
import com.cydenex.base.dynamic.service.DynamicDetailAssembly
import com.cydenex.base.dynamic.service.DynamicDetailAssemblyView
import com.cydenex.base.exp.getNumber
import com.cydenex.base.exp.showTime
import com.cydenex.base.user.db.UserBean
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.viewpager.AppFragmentPagerAdapter
import com.cydenex.widget.tag.TagView
import com.braravel.key.ui.impl.ThemeAndLabelMode

class DynamicDetailFragment : DynamicBaseFragment<DynamicDetailsFragmentBinding>(),
    DynamicDetailAssemblyView {
    override fun onCreateContentBind(): DynamicDetailsFragmentBinding {
        return DynamicDetailsFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to 0 when the arguments or the "id" entry are missing.
     */
    private val id: Long by lazy { arguments?.getLong("id", 0) ?: 0 }
    private val detailAssembly by lazy { DynamicDetailAssembly(this) }
    /**
     * This is null when contentFrameLayout is null, so every later use goes through ?. and is
     * skipped in that case.
     */
    private val commentListControl by lazy {
        contentFrameLayout?.run {
            DynamicCommentListControl(this, activity, mBinding.contentLayout.smartRefreshLayout, commentAssembly)
        }
    }
    private val labelImpl by lazy { DynamicLabelImpl(requireContext()) }
    private val infoBadgeController by lazy {
        InfoBadgeController(
            rootView = mBinding.contentLayout.userInfoLayout.root
        )
    }

    /**
     * Holds the most recently shown item, and is null until the cached argument or a matching
     * update arrives.
     */
    private var dynamicMode: DynamicMode? = null
    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        commentListControl?.setCommentButton(
            mBinding.contentLayout.buttonView.commonView.root,
            mBinding.footView.etComment
        )
        mBinding.contentLayout.userInfoLayout.dynamicMore.visibility = View.GONE
        DynamicNotify.addNotify(TAG, this)
        val any = arguments?.getSerializable("info")
        // Any serialized value that is not a DynamicMode is discarded, so dynamicMode stays null.
        dynamicMode = if (any is DynamicMode) any else null
        // The controllers are registered before initData starts the detail request.
        addObserver(
            savedInstanceState,
            commentListControl,
            dynamicActionAssembly,
            commentAssembly,
            detailAssembly
        )
        // This error layout stays hidden until onDynamicError makes statusLayout visible.
        statusLayout?.addView(LayoutInflater.from(context).inflate(R.layout.a_status_error, null))
        initData()
        initUserInfo();
    }

    private fun initData() {
        // A cached item is drawn right away, and the network request then redraws the screen
        // through the same onChangeDynamic path.
        dynamicMode?.apply { onChangeDynamic(this) }
        detailAssembly.getDynamicDetail(id)
    }

    override fun setListener() {
        super.setListener()
        mBinding.contentLayout.buttonView.likeView.root.setOnClick({
            // A tap does nothing until an item has been loaded.
            dynamicMode?.apply { liked(DynamicItemMode(this)) }
        })
    }

    override fun onChangeDynamic(item: DynamicMode) {
        super.onChangeDynamic(item)
        // Updates for other dynamics are ignored, and so is an item with a null id. For example,
        // with id 42, a broadcast for item 17 returns here.
        if (id != item.id?.toLong()) return
        mBinding.contentLayout.run {
            content.setContent(item)
            infoBadgeController.loadInfoBadge(item.user)
            userInfoLayout.run {
                root.setSex(item.user)
                userImg.loadImageWithCenter(item.user?.headimg)
                userNameTv.text = item.user?.name
            }
            labelImpl.setLabel(labelView as TagView<ThemeAndLabelMode>?, item)
            loadNine(item)
            setSendTimeLocation(item)
            setButton(item)
            commentListControl?.loadData(item)
        }
        // The item is stored only after it has been rendered, so the like handler and
        // onDynamicError see the last item that was shown.
        dynamicMode = item
    }

    override fun onLoginUpdate(login: UserBean) {
        super.onLoginUpdate(login)
        mBinding.footView.mineUserIv.loadImageWithCenter(login.headimg)
    }

    /**
     * Rebuilds the whole photo pager on each call. It creates one DynamicDetailPhotoFragment per
     * image, each with its index and the full image list, so three images give pages at positions
     * 0, 1 and 2 and a page count of 3.
     */
    private fun loadNine(item: DynamicMode) {
        val context = context ?: return
        val indicator = mBinding.contentLayout.indicator
        indicator.bindViewPager(mBinding.contentLayout.vpContent)
        indicator.layoutParams?.apply {
            height = context.getResDimension(R.dimen.dp_20)
            indicator.requestLayout()
        }
        // A null image list counts as empty, which hides the pager container.
        var any = item.imgs ?: ArrayList<AlbumMode>()
        mBinding.contentLayout.rlVpContainer.visibility = if (any.isEmpty()) View.GONE else View.VISIBLE
        val fragmentList = ArrayList<DynamicDetailPhotoFragment>()
        any.forEachIndexed { index, albumMode ->
            val fragment = DynamicDetailPhotoFragment()
            val bundle = Bundle()
            bundle.putInt("position", index)
            bundle.putSerializable("info", any)
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        // A new adapter replaces any pages from an earlier call.
        mBinding.contentLayout.vpContent.adapter =
            AppFragmentPagerAdapter(childFragmentManager, fragmentList)
        indicator.setPageCount(fragmentList.size)
    }

    /**
     * 显示发布时间、位置
     */
    private fun setSendTimeLocation(data: DynamicMode) {
        // Builds "<time> · <location>", with the location part left out when it is empty, and then
        // adds "·" plus the online label when the author is online.
        val message = StringBuffer().apply {
            val address = if (TextUtils.isEmpty(data.location)) "" else " · ${data.location}"
            append("${data.createTime?.showTime()}${address}")

            if (data.user?.isOnline() == true) {
                append("·${context?.getResString(R.string.on_line)}")
            }
        }
        mBinding.contentLayout.releaseMessageTv.text = message.toString()
    }

    /**
     * 设置点赞、评论
     */
    private fun setButton(data: DynamicMode) {
        // Returns without changes when the fragment is not attached to a context.
        val context = context ?: return
        mBinding.contentLayout.buttonView.run {
            likeView.thumbStatusView.isSelected = data.isLike()
            likeView.thumbsNumberTv.setNumber(data.likeNum, context.getResString(R.string.like))
            commonView.commentNumberTv.setNumber(data.commentNum, context.getResString(R.string.comment))
            // The tip text fills the comment_number_rule format with the comment count from
            // getNumber().
            mBinding.contentLayout.tvCommentTips.text =
                    String.format(context.getResString(R.string.comment_number_rule),data.commentNum.getNumber())
        }
    }

    override fun onDynamicError() {
        // When an item is already shown, a failed request leaves it on screen. Only an empty
        // screen switches to the error layout.
        if (dynamicMode == null) { // 当前内存没有，请求网络接口，失败
            statusLayout?.visibility = View.VISIBLE
            contentFrameLayout?.visibility = View.GONE
        }
    }

    override fun onChangeLikeDynamic(item: DynamicMode) {
        super.onChangeLikeDynamic(item)
        // A like change for this dynamic refreshes only the like and comment counts, not the rest
        // of the page.
        if (id != item.id?.toLong()) return
        setButton(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in initView so that broadcasts stop after destruction.
        DynamicNotify.removeNotify(TAG, this)
    }
}

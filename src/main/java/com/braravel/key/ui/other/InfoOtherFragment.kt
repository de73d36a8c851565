/*
 * Shows another user's profile page: a paged list of that user's posts with profile header views
 * above it, plus a floating status bar holding like, add-friend-or-chat and back buttons. The
 * user's ids and optional user object come from the "info" entry bean. A user fetched later
 * arrives through setUserInfo, which binds the header and status bar and, when the bean carried no
 * user id, starts the first page load. Likes go out through myLikeAssembly, and the result is
 * broadcast through MyLikeNotify. This fragment's own onMyLikeAdd then updates the shown user.
 * Scrolling past a threshold animates the status-bar buttons in, and scrolling back above it
 * animates them out.
 */
package com.braravel.key.ui.other

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.adapter.DynamicUserAdapter
import com.braravel.key.databinding.InfoOtherFragmentBinding
import com.braravel.key.databinding.InfoOtherStatusLayoutBinding
import com.braravel.key.dialog.info.AddFriendOrChatDialog
import com.braravel.key.dialog.info.AddFriendsTipsPayDialog
import com.braravel.key.dialog.info.AddFriendsTipsVipDialog
import com.braravel.key.notity.MyLikeListener
import com.braravel.key.notity.MyLikeNotify
import com.braravel.key.ui.DynamicBaseListFragment
import com.braravel.key.window.ChatFriendNotVipDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isFriend
import com.cydenex.base.user.db.isLiked
import com.cydenex.c.showToast
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.asssembly.relation.RelationMyLikeAssembly
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.im.model.RelationApplyStatusEnum
import com.cydenex.im.model.RelationBackMode
import com.cydenex.im.model.RelationResultMode
import com.cydenex.logger.Logger
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.base.anim.ViewAnimHelper
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.base.pay.PaySceneEnum

class InfoOtherFragment : DynamicBaseListFragment<InfoOtherFragmentBinding>(),
    MyLikeListener, IRelationListener,
    RelationListAssembly.RelationListAssemblyView {

    /**
     * Read once from the fragment arguments. The non-null cast throws if there is no "info" entry.
     */
    private val enterBean: InfoEnterBean by lazy {
        arguments?.getSerializable("info") as InfoEnterBean
    }
    /**
     * The user whose page this is; null until the bean or setUserInfo supplies one. like() and the
     * notify handlers do nothing without it.
     */
    private var currentUserInfo: UserBean? = null

    /**
     * Built on first access and shared by the scroll listener registration and onDestroy, so the
     * animator that is cancelled is the one that was started.
     */
    private val scrollerImpl: InfoBottomScrollerImpl by lazy {
        InfoBottomScrollerImpl()
    }

    /**
     * Null when the base has no content frame layout; every friend, chat and pay action here is
     * then skipped through the safe calls.
     */
    private val iChatImpl: RelationActionImpl? by lazy {
        getContentFrameLayout()?.let {
            RelationActionImpl(
                it, this@InfoOtherFragment
            )
        }
    }

    /** The paid friend request: pays the amount the relation impl kept for the user it kept. */
    override fun startPay(type: PayWayRequestEnum) {
        // Without the relation impl there is no stored amount or target user, so no payment is
        // started.
        val impl = iChatImpl ?: return
        payAssembly.startPay(requireActivity(), type, PaySceneEnum.ADDFRIEND, impl.getMoney(), null, impl.getUserId())
    }
    /**
     * Shares iChatImpl, so the assembly's callbacks reach the same object the buttons use.
     */
    private val friendAssembly: FriendAssembly by lazy {
        FriendAssembly(iChatImpl)
    }

    /**
     * Zero means the entry bean carried no user id; setUserInfo checks for that value to adopt the
     * fetched user's ids.
     */
    private var userId: Long = 0
    private var imUserId: String? = null

    private val myLikeAssembly: RelationMyLikeAssembly by lazy {
        RelationMyLikeAssembly(this)
    }

    override fun onCreateContentBind() = InfoOtherFragmentBinding.inflate(layoutInflater)

    override fun onSmartRefreshView(): SmartRefreshLayout? {
        return mBinding.refreshView.smartRefreshLayout
    }

    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.refreshView.content.recyclerView
    }

    override fun onCreateAdapter(): RecyclerMultiAdapter {
        return DynamicUserAdapter(mBinding.refreshView.content.recyclerView, this)
    }

    override fun onCreateFormEnum(): RelationApplyFromEnum {
        return RelationApplyFromEnum.TA_HOME
    }

    override fun onCreateRelationActionAssembly(): FriendAssembly {
        return friendAssembly
    }

    /**
     * The lazy value is fixed at first read, so a first read with no context leaves this dialog
     * null for the rest of the fragment's life; the dialogs below behave the same way.
     */
    private val tipsVipDialog: AddFriendsTipsVipDialog? by lazy {
        context?.let {
            AddFriendsTipsVipDialog(it)
        }
    }
    override fun onCreateAddFriendsTipsVipDialog(): AddFriendsTipsVipDialog? {
        return tipsVipDialog
    }

    private val notVipDialog: ChatFriendNotVipDialog? by lazy {
        context?.let {
            ChatFriendNotVipDialog(it)
        }
    }

    override fun onCreateChatFriendNotVipDialog(): ChatFriendNotVipDialog? {
        return notVipDialog
    }

    private val tipsPayDialog: AddFriendsTipsPayDialog? by lazy {
        context?.let {
            AddFriendsTipsPayDialog(it, this)
        }
    }

    private val addFriendChatDialog: AddFriendOrChatDialog? by lazy {
        context?.let {
            AddFriendOrChatDialog(
                it,
                iChatImpl
            )
        }
    }

    override fun onCreateAddFriendsTipsPayDialog(): AddFriendsTipsPayDialog? {
        return tipsPayDialog
    }

    override fun onCreateAddFriendOrChatDialog(): AddFriendOrChatDialog? {
        return addFriendChatDialog
    }

    override fun startInitView(savedInstanceState: Bundle?, rootView: View?) {
        super.startInitView(savedInstanceState, rootView)
        // Registers friendAssembly for the saved state before any click can reach it.
        addObserver(savedInstanceState, friendAssembly)
        currentUserInfo = enterBean.userBean
        // The ids are copied before setUserInfo runs, so that when the bean has a non-zero id,
        // setUserInfo's zero check fails and no second first-page load starts.
        userId = enterBean.id
        imUserId = enterBean.imId
        setBack(mBinding.statusView.imgDisgusting)
        // The two header layouts are added in this order and sit above the posts; the 80 spacer
        // footer follows the last post.
        adapter.addHeadView(R.layout.info_other_head_detail)
        adapter.addHeadView(R.layout.info_other_head_layout)
        adapter.addFootView(R.layout.space_v_80)
        // With no user in the entry bean, the header and status bar stay unbound until
        // InfoOtherAct hands on the fetched user.
        currentUserInfo?.let {
            setUserInfo(it)
        }
        // Registers the listener that drives the status-bar button animation from the list's
        // scroll offset.
        recyclerView.addOnScrollListener(scrollerImpl)
        // Registered under the fragment's tag and removed under the same tag in onDestroy.
        MyLikeNotify.addNotify(getTAG(), this)

    }

    override fun setListener() {
        super.setListener()
        // The status-bar button and the header's add button both hand the current IM id and user
        // id to the relation impl, which decides between adding and chatting.
        mBinding.statusView.imgAddOrChat.setOnClick(View.OnClickListener {
            iChatImpl?.goAddFriendEvent(imUserId, userId)
        })
        mBinding.statusView.likeView.setOnClick(View.OnClickListener {
            like()
        })
        // Head clicks are wired only when the adapter is a DynamicUserAdapter; the trailing ids
        // list the header views that report clicks.
        adapter.let {
            if (it is DynamicUserAdapter) {
                it
            } else {
                null
            }
        }?.addHeadClicked(object : DynamicUserAdapter.HeadClickedListener {
            override fun onItemClicked(view: View) {
                when (view.id) {
                    R.id.likeView, R.id.tvLike -> like()
                    // Example of the check below: with dynamicTypeMode null, isJoin() != false is
                    // null != false, which is true, so the negation is false and the normal add
                    // path runs. The tip shows only when a mode exists, isJoin() returns false and
                    // the user is not an IM friend.
                    R.id.add_friend_button -> {
                        //主题中包含未加入的动态，和非好友，点击关注-> 展示【加入然后才能关注】tips
                        if (enterBean.enterFrom == InfoEnterFrom.ZONE_THEME &&
                            (!(enterBean.dynamicTypeMode?.isJoin() != false)) &&
                            !NIMClient.getService(FriendService::class.java)
                                .isMyFriend(imUserId)
                        ) {
                            lockedTipsDialog?.showTip(enterBean.dynamicTypeMode?.name)
                        } else {
                            iChatImpl?.goAddFriendEvent(imUserId, userId)
                        }

                    }
                    R.id.message_button -> iChatImpl?.goChatEvent(imUserId, userId)
                }
            }
        }, R.id.likeView, R.id.tvLike, R.id.add_friend_button, R.id.message_button)
    }

    /**
     * 点赞
     */
    private fun like() {
        val rafe = RelationApplyFromEnum.TA_HOME
        if (currentUserInfo == null) {
            return
        }
        val likeUser: UserBean = currentUserInfo!!
        // A friend who is already liked only sees a toast. A non-friend who is already liked gets
        // a REMOVE request instead, so the like acts as a toggle.
        if (NIMClient.getService(FriendService::class.java).isMyFriend(likeUser.imUserId) && isLiked(
                likeUser
            )
        ) {
            context?.showToast(context?.getResString(R.string.liked_))
            return
        }
        // The direction is chosen from the user's state before the request. onRelationChangeSuc
        // reads that same unchanged state to pick which notification to broadcast.
        val rase =
            if (isLiked(likeUser)) RelationApplyStatusEnum.REMOVE else RelationApplyStatusEnum.ADD


        // The request goes out with userId from the entry bean, or from the fetched user when the
        // bean had none.
        myLikeAssembly.likeUser(userId, rafe, rase)
    }

    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        listAssembly.getData(page, pageSize, lastData, userId)
    }

    override fun emptyRes(): Int? {
        return null
    }

    override fun onShowAddFriendDialog(): Boolean {
        return false
    }

    /**
     * 通过 userInfo 获取点赞状态
     */
    fun setUserInfo(userBean: UserBean) {
        // Stores the user first, so like() and the notify handlers work on this object from now
        // on.
        currentUserInfo = userBean
        // A page opened by IM id alone takes the fetched user's ids and loads that user's posts.
        if (userId == 0L && userBean.userId != null) {
            userId = userBean.userId
            imUserId = userBean.imUserId
            listAssembly.getData(refreshImpl.startPage, refreshImpl.pageSize, null, userId)
        }
        (adapter as? DynamicUserAdapter)?.bindUser(userBean)
        // The like button is selected when the user is liked; the add-or-chat button is selected
        // when the user is not a friend, and its icon and label switch between chat and add
        // friend.
        mBinding.statusView.likeView.isSelected = isLiked(userBean)
        mBinding.statusView.imgAddOrChat.isSelected = !isFriend(userBean)
        mBinding.statusView.friendIv.setImageResource(
            if (isFriend(userBean)) R.drawable.icon_home_chat
            else R.drawable.icon_home_add_friends
        )
        mBinding.statusView.friendTv.text =
            context?.getResString(if (isFriend(userBean)) R.string.chat else R.string.friend_status_add_)
    }

    override fun onMyLikeAdd(data: UserBean) {
        super<MyLikeListener>.onMyLikeAdd(data)
        val id = data.userId
        val currentUserId = userId
        // Only a like for this page's user changes the view; likes broadcast for other users are
        // ignored here.
        if (id != null && id == currentUserId) {
            currentUserInfo?.let {
                it.liked = 1
                // The shown count goes up by one locally, with a missing count treated as 0, so 0
                // or null becomes 1 without refetching the user.
                it.likeMeNum = (it.likeMeNum ?: 0L) + 1

                (adapter as? DynamicUserAdapter)?.bindUser(it)
            }
            mBinding.statusView.likeView.isSelected = true
        }
    }

    override fun onRelationChangeSuc(mode: RelationResultMode) {
        super<RelationListAssembly.RelationListAssemblyView>.onRelationChangeSuc(mode)
        // The like request went through: tell every screen, in the direction it changed.
        val user = currentUserInfo ?: return
        // isLiked still reflects the state before the request, so a previously liked user yields a
        // removal broadcast and an unliked one yields an add.
        if (isLiked(user)) MyLikeNotify.onMyLikeRemove(user) else MyLikeNotify.onMyLikeAdd(user)
    }

    override fun onSuccess(page: Int, mData: MutableList<RelationBackMode>) {
        super<RelationListAssembly.RelationListAssemblyView>.onSuccess(page, mData)

    }

    override fun onRelationChangeError() {
        super<RelationListAssembly.RelationListAssemblyView>.onRelationChangeError()
    }

    override fun onError() {
        super<RelationListAssembly.RelationListAssemblyView>.onError()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from MyLikeNotify and stops any running button animation, so neither reaches
        // this fragment after it is destroyed.
        MyLikeNotify.removeNotify(getTAG(), this)
        scrollerImpl.destroy()
    }

    override fun onMyLikeRemove(bean: UserBean) {
        super.onMyLikeRemove(bean)
    }

    /**
     * Toggles the status-bar buttons by comparing the list's vertical scroll offset with the
     * dp_100 dimension in pixels.
     */
    inner class InfoBottomScrollerImpl : RecyclerView.OnScrollListener() {

        private val statusBinding: InfoOtherStatusLayoutBinding by lazy { mBinding.statusView }

        private val moveY by lazy {
            getSize(R.dimen.dp_100)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Example: if dp_100 resolves to 300 px, an offset of 250 hides the buttons and 301
            // shows them.
            val scrollY = recyclerView.computeVerticalScrollOffset()
            Logger.d(getTAG(), "==========$scrollY")
            showButton(scrollY > moveY)
        }

        private var animatorSet: AnimatorSet? = null

        private var currentStatus: Boolean = false

        fun showButton(show: Boolean): Boolean {
            Logger.d(getTAG(), "======$show")
            // Each scroll frame calls this method, so an unchanged state returns early and no new
            // animation starts. currentStatus starts false, so the buttons count as hidden until
            // the first crossing.
            if (show == currentStatus) {
                return false
            }
            currentStatus = show
            // Cancels any running animation before building a new one, so a show and a hide never
            // run against each other.
            ViewAnimHelper.cancel(animatorSet)
            animatorSet = ViewAnimHelper.getAnimation()
            val animMode = ViewAnimHelper.getBuilder(animatorSet)

            //显隐
            ViewAnimHelper.alphaView(
                animMode,
                if (show) 1f else 0f,
                statusBinding.imgAddOrChat,
                statusBinding.likeView,
                statusBinding.imgDisgusting
            )

            //宽度
            ViewAnimHelper.setWidth(
                animMode, if (show) getSize(R.dimen.dp_45) else 0,
                statusBinding.likeView,
                statusBinding.imgDisgusting
            )
            // The add-or-chat button grows to dp_120 wide, while the like and back buttons grow
            // only to dp_45; all three go to 0 when hidden.
            ViewAnimHelper.setWidth(
                animMode,
                if (show) getSize(R.dimen.dp_120) else 0, statusBinding.imgAddOrChat
            )

            //高度

            ViewAnimHelper.setHeight(
                animMode, if (show) getSize(R.dimen.dp_45) else 0,
                statusBinding.imgAddOrChat,
                statusBinding.likeView,
                statusBinding.imgDisgusting
            )


            animatorSet?.start()
            return true
        }

        /**
         * Returns 0 when the fragment has no context, which makes the threshold and target sizes
         * collapse to 0.
         */
        fun getSize(res: Int): Int {
            return context?.getResDimension(res) ?: 0
        }

        /**
         * Only cancels the current animator; the listener itself stays registered on the list.
         */
        fun destroy() {
            ViewAnimHelper.cancel(animatorSet)
        }
    }
}

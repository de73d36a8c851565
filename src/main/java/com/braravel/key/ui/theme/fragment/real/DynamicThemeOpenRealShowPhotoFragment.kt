/*
 * Shows a vertical list of dynamics, one item per swipe, seeded from items passed in the
 * arguments; further pages come from a theme assembly keyed by the id argument. initView sets up
 * the comment list, hides it on any touch of the list, attaches page snapping and then seeds the
 * list. Pages loaded after the seed go to the base list and are then forwarded to a notifier.
 * Add-friend actions, their dialogs and payment all share one lazily built RelationActionImpl, and
 * a right-button click in the host activity reports the item shown.
 */
package com.braravel.key.ui.theme.fragment.real

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.braravel.key.R
import com.braravel.key.adapter.DynamicThemeCommentListener
import com.braravel.key.adapter.DynamicThemeRealShowPhotoAdapter
import com.braravel.key.databinding.DynamicThemeRealShowPhotoFragmentBinding
import com.braravel.key.dialog.info.AddFriendOrChatDialog
import com.braravel.key.dialog.info.AddFriendsTipsPayDialog
import com.braravel.key.dialog.info.AddFriendsTipsVipDialog
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.DynamicBaseListFragment
import com.braravel.key.ui.common.DynamicCommentListControl
import com.braravel.key.ui.feedback.ReportCommonAct
import com.braravel.key.ui.other.IRelationListener
import com.braravel.key.ui.other.RelationActionImpl
import com.braravel.key.ui.theme.act.DynamicThemeRealShowPhotoAct
import com.braravel.key.widget.CommonListLayout
import com.braravel.key.window.ChatFriendNotVipDialog
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.service.DynamicListThemeAssembly
import com.cydenex.base.user.service.feed.ReportEnterTypeEnum
import com.cydenex.base.widget.AppTouchListener
import com.cydenex.base.widget.TouchView
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.base.pay.PaySceneEnum
import com.braravel.key.ui.theme.DynamicThemeRealShowPhotoNotify

class DynamicThemeOpenRealShowPhotoFragment :
    DynamicBaseListFragment<DynamicThemeRealShowPhotoFragmentBinding>(),
    DynamicThemeCommentListener,
    IRelationListener {
    /**
     * Returns the same lazy manager that setListener queries for the fully visible item, so both
     * see the same positions.
     */
    override fun onLayoutManager(): LinearLayoutManager {
        return linearLayoutManager
    }

    override fun onCreateContentBind(): DynamicThemeRealShowPhotoFragmentBinding {
        return DynamicThemeRealShowPhotoFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun onCreateAdapter(): DynamicThemeRealShowPhotoAdapter {
        return DynamicThemeRealShowPhotoAdapter(this, this)
    }

    /**
     * Defaults to 0 when there are no arguments; used as the assembly key and in every notifier
     * call.
     */
    private val id: Long by lazy {
        arguments?.getLong("id") ?: 0
    }
    /**
     * Read from arguments and defaults to 0; the theme type passed to every page request and to
     * the notifier.
     */
    private val type: Int by lazy {
        arguments?.getInt("type")?: 0

    }


    override fun onCreateFormEnum(): RelationApplyFromEnum {
        return RelationApplyFromEnum.TA_HOME
    }

    /**
     * Only a user with joinCommunity of 1 gets the add-friend event; anyone else gets the locked
     * tip with the community name, which may be null.
     */
    override fun addFriend(data: DynamicItemMode) {
        if (data.item.joinCommunity == 1) {
            iChatImpl?.goAddFriendEvent(data.item.user.imUserId, data.item.user.userId.toString().toLong())
        } else {
            lockedTipsDialog?.showTip(data.item.community?.name)
        }
    }

    /**
     * Null if contentFrameLayout is null on first access, and lazy keeps that null, so startPay
     * then returns early and FriendAssembly gets null.
     */
    private val iChatImpl: RelationActionImpl? by lazy {
        contentFrameLayout?.let { RelationActionImpl(it, this) }
    }

    /** The paid friend request: pays the amount the relation impl kept for the user it kept. */
    override fun startPay(type: PayWayRequestEnum) {
        val impl = iChatImpl ?: return
        payAssembly.startPay(requireActivity(), type, PaySceneEnum.ADDFRIEND, impl.getMoney(), null, impl.getUserId())
    }

    override fun onCreateRelationActionAssembly(): FriendAssembly? {
        return actionAssembly
    }

    override fun onShowAddFriendDialog(): Boolean {
        return false
    }

    /**
     * Wraps the same relation impl the dialogs and payment use, so they all act on one kept user.
     */
    private val actionAssembly: FriendAssembly by lazy {
        FriendAssembly(iChatImpl)
    }

    private val listRecommendAssembly: DynamicListThemeAssembly by lazy {
        DynamicListThemeAssembly(this, id)
    }

    override fun onGetCommentListView(): CommonListLayout {
        return mBinding.commonListView
    }

    override fun onCreateCommentControl(): DynamicCommentListControl {
        return commentControl
    }

    /**
     * Built on first use in initView; commentAssembly comes from the base fragment.
     */
    private val commentControl: DynamicCommentListControl by lazy {
        DynamicCommentListControl(
            mBinding.commonListView,
            activity,
            mBinding.smartRefreshLayout,
            commentAssembly
        )
    }

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        addObserver(savedInstanceState, commentControl)
        // The comment input field opens or sends comments through the same control.
        commentControl.setCommentButton(mBinding.commonListLayout.etComment)
        (recyclerView as? TouchView)?.bindTouchListener(object : AppTouchListener {
            // Any touch on the list closes the comment list; this only hooks in when the recycler
            // view is a TouchView.
            override fun onTouchCallBack(ev: MotionEvent?) {
                mBinding.commonListView.hideCommentList()

            }
        })
        mBinding.commonListView.isEnabled = true
        // Snaps so each swipe settles on exactly one item, giving the list its paged feel.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        // Runs last so the seeded items land in a list whose snapping and touch handling are
        // already in place.
        setInitData()
    }

    /**
     * Each dialog is null if the fragment has no context on first access, and stays null for its
     * lifetime.
     */
    private val tipsVipDialog: AddFriendsTipsVipDialog? by lazy {
        context?.let {
            AddFriendsTipsVipDialog(it)
        }
    }

    override fun onCreateAddFriendsTipsVipDialog(): AddFriendsTipsVipDialog? {
        return tipsVipDialog
    }

    private val tipsPayDialog: AddFriendsTipsPayDialog? by lazy {
        context?.let {
            AddFriendsTipsPayDialog(it, this)
        }
    }

    override fun onCreateAddFriendsTipsPayDialog(): AddFriendsTipsPayDialog? {
        return tipsPayDialog
    }

    private val addFriendChatDialog: AddFriendOrChatDialog? by lazy {
        context?.let {
            AddFriendOrChatDialog(it, iChatImpl)
        }
    }

    override fun onCreateAddFriendOrChatDialog(): AddFriendOrChatDialog? {
        return addFriendChatDialog
    }


    private val notVipDialog: ChatFriendNotVipDialog? by lazy {
        context?.let {
            ChatFriendNotVipDialog(it)
        }
    }

    override fun onCreateChatFriendNotVipDialog(): ChatFriendNotVipDialog? {
        return notVipDialog
    }

    override fun emptyRes(): Int? {
        return R.layout.dynamic_theme_real_show_empty
    }

    /**
     * Only an ArrayList under "info" is used; non-DynamicItemMode elements are dropped, so a list
     * of three with one stray entry seeds two items.
     */
    private fun setInitData() {
        val list = arguments?.getSerializable("info")
        if (list != null) {
            if (list is ArrayList<*>) {
                val arrayList = ArrayList<DynamicMode>()
                list.forEach {
                    if (it is DynamicItemMode) {
                        arrayList.add(it.item)
                    }
                }
                val index = arguments?.getInt("page") ?: 0
                val position = arguments?.getInt("position") ?: 0
                val lastData = arguments?.getString("lastData")
                // Calls the base directly, so the seed is not forwarded to the notifier the way
                // later pages are.
                super.onDynamicSucCallBack(index, arrayList, lastData ?: "")
                // Opens on the item the user tapped, counted in the filtered list.
                recyclerView.scrollToPosition(position)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        (activity as? DynamicThemeRealShowPhotoAct)?.registerRightButtonClicked {
            // When no item is fully visible the position is -1, getOrNull yields null, and no
            // report opens.
            val item = adapter.data.getOrNull(
                linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            )
            (item as? DynamicItemMode)?.let { mode ->
                ReportCommonAct.openAct(
                    context,
                    mode.item.id.toString(),
                    ReportEnterTypeEnum.circle
                )
            }
        }
    }

    /**
     * After the base adds the item, reloads from the start page asking for one more than the
     * current count, e.g. 10 items shown gives a page size of 11.
     */
    override fun onAddDynamic(item: DynamicMode) {
        super.onAddDynamic(item)
        onLoadDataFormPage(refreshImpl.startPage, adapter.data.size + 1, null)
    }

    /**
     * Reloads the same way after a removal, using the count left after the base removed the item.
     */
    override fun onRemoveDynamic(item: DynamicMode) {
        super.onRemoveDynamic(item)
        onLoadDataFormPage(refreshImpl.startPage, adapter.data.size + 1, null)
    }

    /** Pages loaded here are passed to the list this viewer was opened from, so it keeps in step. */
    override fun onDynamicSucCallBack(page: Int, data: List<DynamicMode>, lateData: String) {
        super.onDynamicSucCallBack(page, data, lateData)
        // Sends id and type along so the receiver can tell which list the page belongs to.
        DynamicThemeRealShowPhotoNotify.onDynamicThemeRealShowPhotoNotifyCallBack(id, type, page, data, lateData)
    }

    /**
     * Runs the base paging step first, then requests the page for this theme type from the
     * assembly.
     */
    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        listRecommendAssembly.getDataWithTheme(type, page, pageSize, lastData)
    }
}

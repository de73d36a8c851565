/*
 * Shows a paged, two-column grid of same-city users, filtered by the 'type' argument into all,
 * girls or boys. RefreshControl drives paging and calls onLoadDataFormPage. FindUserAssembly
 * answers through onFindUserCallBack or onFindUserError, which fill the adapter and end the load.
 * The adapter, the friend assembly, the add-friend dialog and startPay share one
 * RelationActionImpl for friend and chat actions. The adapter receives theme status updates from
 * initView until onDestroyView.
 */
package com.braravel.key.ui.theme.fragment.nearby

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braravel.key.R
import com.braravel.key.adapter.SameCityAdapter
import com.braravel.key.base.act.PayBaseFragment
import com.braravel.key.databinding.ALayoutSmartRefreshRecyclerBinding
import com.braravel.key.dialog.info.AddFriendOrChatDialog
import com.braravel.key.dialog.info.AddFriendsTipsPayDialog
import com.braravel.key.dialog.info.AddFriendsTipsVipDialog
import com.braravel.key.ui.other.IRelationListener
import com.braravel.key.ui.other.RelationActionImpl
import com.braravel.key.window.ChatFriendNotVipDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.quatato.base.IRefreshListener
import com.quatato.base.RefreshControl
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotify
import com.cydenex.base.user.db.SexEnum
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.info.FindUserAssembly
import com.cydenex.base.user.service.info.FindUserAssemblyView
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.base.pay.PaySceneEnum

class SameCityChildFragment:
    PayBaseFragment<ALayoutSmartRefreshRecyclerBinding>(), IRefreshListener,
    FindUserAssemblyView, IRelationListener{

    /**
     * Defaults to ALL when there are no arguments or no 'type' entry. A value other than 1, 2 or 3
     * makes onLoadDataFormPage send no request.
     */
    private val type: Int by lazy {
        arguments?.getInt("type",SameCityEnum.ALL.type)?:SameCityEnum.ALL.type
    }

    /**
     * Null when contentFrameLayout is null at first access. Because lazy caches that null for the
     * fragment's lifetime, the adapter, the friend assembly, the add-friend dialog and startPay
     * would all get null.
     */
    private val iChatImpl: RelationActionImpl? by lazy {
        contentFrameLayout?.let {
            RelationActionImpl(it,this)
        }
    }

    /** The paid friend request: pays the amount the relation impl kept for the user it kept. */
    override fun startPay(type: PayWayRequestEnum) {
        // Without a relation impl there is no amount or user to pay for, so nothing starts.
        val impl = iChatImpl ?: return
        payAssembly.startPay(requireActivity(), type, PaySceneEnum.ADDFRIEND, impl.getMoney(), null, impl.getUserId())
    }

    private val adapter: SameCityAdapter by lazy {
        // Gets the shared relation impl and the optional theme mode read from the 'info' argument.
        SameCityAdapter(context,iChatImpl,createTypeStatusMode())
    }

    private val assembly: FindUserAssembly by lazy {
        FindUserAssembly(this)
    }

    private val actionAssembly: FriendAssembly by lazy {
        FriendAssembly(iChatImpl)
    }


    override fun onCreateRelationActionAssembly(): FriendAssembly {
        return actionAssembly
    }

    private val refreshImpl: RefreshControl by lazy {
        RefreshControl(this)
    }

    /**
     * Each dialog is created only if the fragment has a context at first access. Otherwise it
     * stays null for good, because lazy keeps the null.
     */
    private val tipsVipDialog: AddFriendsTipsVipDialog? by lazy {
        context?.let { AddFriendsTipsVipDialog(it) }
    }

    private val tipsPayDialog: AddFriendsTipsPayDialog? by lazy {
        context?.let { AddFriendsTipsPayDialog(it,this) }
    }

    private val addFriendChatDialog: AddFriendOrChatDialog? by lazy {
        context?.let { AddFriendOrChatDialog(it,iChatImpl) }
    }

    private val notVipDialog: ChatFriendNotVipDialog? by lazy {
        context?.let { ChatFriendNotVipDialog(it) }
    }


    override fun onCreateContentBind(): ALayoutSmartRefreshRecyclerBinding {
        return ALayoutSmartRefreshRecyclerBinding.inflate(layoutInflater)
    }

    override fun onSmartRefreshView(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun onSwipeRefreshView(): SwipeRefreshLayout? {
        return super.onSwipeRefreshView()
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun onCreateFormEnum(): RelationApplyFromEnum {
        return RelationApplyFromEnum.TA_HOME
    }

    override fun onShowAddFriendDialog(): Boolean {
        return false
    }

    override fun onCreateAddFriendsTipsVipDialog(): AddFriendsTipsVipDialog? {
        return tipsVipDialog
    }

    override fun onCreateChatFriendNotVipDialog(): ChatFriendNotVipDialog? {
        return notVipDialog
    }

    override fun onCreateAddFriendsTipsPayDialog(): AddFriendsTipsPayDialog? {
        return tipsPayDialog
    }

    override fun onCreateAddFriendOrChatDialog(): AddFriendOrChatDialog? {
        return addFriendChatDialog
    }

    /**
     * Returns the 'info' argument only when it is a DynamicTypeMode. Any other type, a missing
     * entry or missing arguments all give null.
     */
    private fun createTypeStatusMode(): DynamicTypeMode? {
        val info = arguments?.getSerializable("info")
        return if (info is DynamicTypeMode){
            info
        }else null
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        // Registered under TAG and removed with the same TAG and adapter in onDestroyView, so
        // updates reach the adapter only while the view exists.
        DynamicThemeStatusNotify.addNotify(TAG, adapter)
        // iChatImpl may be null here and is passed on as is, along with both assemblies and the
        // saved state.
        addObserver(savedInstanceState, assembly, iChatImpl,actionAssembly)
        mBinding.content.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.content.recyclerView.adapter = adapter
        // The adapter handles both whole-item clicks and clicks on each item's imgChat view.
        adapter.itemClickListener = adapter
        adapter.addChildClicked(R.id.imgChat,adapter)
        // Runs last, so the grid and its adapter are in place before RefreshControl starts any
        // load.
        refreshImpl.initView(true)
    }

    /**
     * Shows the same_city_empty layout only when the list is empty. A list that still holds rows
     * is left untouched.
     */
    private fun checkEmpty() {
        if (adapter.data.isEmpty()) {
            adapter.setEmptyRes(R.layout.same_city_empty)
        }
    }

    /**
     * Picks the query from the type. For example, type 2 (GIRL) calls getSameCitySex with
     * SexEnum.girl.type, and type 1 calls getSameCityAll.
     */
    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        if (type == SameCityEnum.ALL.type){
            assembly.getSameCityAll(type,page, pageSize, lastDate)
        }else if (type == SameCityEnum.GIRL.type){
            assembly.getSameCitySex(type,page, pageSize, lastDate,SexEnum.girl.type)
        }else if (type == SameCityEnum.BOY.type){
            assembly.getSameCitySex(type,page, pageSize, lastDate,SexEnum.boy.type)
        }
    }

    override fun onFindUserError(page: Int, error: String?) {
        checkEmpty()
        // The last flag reflects the current list. For example, a failed first load leaves it
        // empty and passes true, while a failed later page keeps the earlier rows and passes
        // false.
        refreshImpl.endLoad(page, false,adapter.data.isEmpty())
    }

    override fun onFindUserCallBack(lastString: String, page: Int, data: MutableList<UserBean>) {
        super.onFindUserCallBack(lastString, page, data)
        // The start page replaces the list, so a refresh drops old rows. Every later page is
        // appended.
        if (page == refreshImpl.startPage) {
            adapter.setNewData(data)
        } else {
            adapter.addData(data)
        }
            // The flag is true when a page comes back shorter than pageSize. For example, with
            // pageSize 20, a page of 12 gives true and a full page of 20 gives false. lastString
            // is handed to RefreshControl with it.
            refreshImpl.endLoad(page, true, data.size < refreshImpl.pageSize,lastString)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DynamicThemeStatusNotify.removeNotify(TAG, adapter)
    }
}

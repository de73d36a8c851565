/*
 * Lets the user search for other users by keyword and open the profile of a tapped result. A
 * search starts from the find button or the keyboard's search action. startSearch hands the
 * keyword to FindUserAssembly, which answers through onFindUserCallBack or onFindUserError. Both
 * answers replace the adapter's list and may show an empty layout. The toolbar's right button
 * opens the QR code screen for a result.
 */
package com.braravel.key.ui.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.adapter.SearchAdapter
import com.braravel.key.databinding.SearchUserActivityBinding
import com.braravel.key.ui.qr.QRCodeActivity
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.info.FindUserAssembly
import com.cydenex.base.user.service.info.FindUserAssemblyView
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener
import com.cydenex.widget.text.edit.EditStatusListener

/**
 * # 搜索用户页面
 */
class SearchUserAct : LoginEdBaseActivity<SearchUserActivityBinding>(),
    EditStatusListener,
    OnItemClickListener<UserBean>,
    FindUserAssemblyView {


    override fun onCreateContentBind(): SearchUserActivityBinding {
        return SearchUserActivityBinding.inflate(layoutInflater)
    }

    /**
     * These views are looked up on first use, so they must not be touched before the layout
     * holding these ids is attached.
     */
    private val findButton: View by lazy { findViewById(R.id.find_button) }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView) }
    /**
     * The assembly is built with this activity as its view, so results come back through
     * onFindUserCallBack and onFindUserError.
     */
    private val assembly: FindUserAssembly by lazy { FindUserAssembly(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val top = getResDimension(R.dimen.dp_10)
        val end = getResDimension(R.dimen.dp_12)
        // The padding is dp_10 above and below, dp_12 at the end, and zero at the start.
        moreButton?.setPadding(0, top, end, top)
        setBack(backButton)
        titleView?.text = getResString(R.string.person_add)
        moreButton?.setBackgroundResource(R.drawable.button_transparent)
        moreButton?.setImageResource(R.drawable.icon_message_scan)
        // Setting this makes the keyboard show a search key, whose press reaches onEditorAction
        // with IME_ACTION_SEARCH.
        mBinding.rlSearch.editTextView?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mBinding.rlSearch.setEditListener(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // This first access creates the lazy SearchAdapter.
        recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
    }

    override fun setListener() {
        super.setListener()
        // moreButton is nullable, so the QR launch is wired only when the title layout provides
        // that button.
        moreButton?.setOnClick {
            startActivityForResult(
                ACTIVITY_BASE_LAUNCH,
                Intent(this, QRCodeActivity::class.java)
            )
        }
        findButton.setOnClick {
            startSearch()
        }
    }


    /**
     * 执行搜索操作
     */
    private fun startSearch() {
        val keyword = mBinding.rlSearch.editTextView?.text?.toString()
        // A missing edit view gives null, and null or "" shows the hint toast without sending a
        // request.
        if (keyword.isNullOrEmpty()) {
            showToast(getResString(R.string.search_user_hint))
            return
        }
        assembly.findUserFormKey(keyword)
        // The field is cleared as soon as the request is sent, without waiting for the result.
        mBinding.rlSearch.editTextView?.setText("")
    }

    override fun onEditorAction(actionId: Int, content: String): Boolean {
        // It returns true only for the search action, so other editor actions keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch()
            return true
        }
        return false
    }


    private val adapter: SearchAdapter by lazy {
        SearchAdapter()
    }

    override fun onFindUserError(error: String?) {
        // The list is emptied before the toast, so results from an earlier search do not stay on
        // screen after a failure.
        onFindUserCallBack(arrayListOf())
        showToast(error)
    }

    override fun onFindUserCallBack(data: MutableList<UserBean>) {
        // The new list replaces the previous results entirely.
        adapter.setNewData(data)
        checkEmpty()
    }

    /**
     * 检查空布局显示
     */
    private fun checkEmpty() {
        // The empty layout is assigned only when the list has no entries.
        if (adapter.data.isNullOrEmpty()) adapter.setEmptyRes(R.layout.search_user_empty)
    }

    override fun onItemClick(view: View, data: UserBean, holder: BaseViewHolder) {
        // Both the user id and the IM id, plus the whole bean, are passed on to InfoOtherAct.
        InfoOtherAct.openAct(this, InfoEnterBean.Builder().setUserId(data.userId).setImId(data.imUserId)
            .setUserBean(data).build())
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_iv_button
    }
}

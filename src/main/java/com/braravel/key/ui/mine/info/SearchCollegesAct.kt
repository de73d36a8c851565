/*
 * Runs a college search screen: each edit of the search field schedules a lookup through
 * CollegesAssembly after a short delay. Results come back through onCollegeDataCallBack, which
 * hands both the search key and the matching names to the adapter. A main-thread Handler holds the
 * pending lookup, and every new request first clears it, so at most one delayed search is waiting
 * at a time. Pressing the keyboard's search key goes through the same path. Tapping a result
 * returns the college name as the "data" extra with RESULT_OK and closes the screen.
 */
package com.braravel.key.ui.mine.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.adapter.SearchCollegesAdapter
import com.braravel.key.databinding.MineCollegesActivityBinding
import com.cydenex.base.common.colleges.CollegesAssembly
import com.cydenex.base.common.colleges.CollegesDataView
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener
import com.cydenex.widget.text.edit.EditStatusListener

class SearchCollegesAct : LoginEdBaseActivity<MineCollegesActivityBinding>(),
    EditStatusListener, CollegesDataView, OnItemClickListener<String> {

    /**
     * Built on the main looper, so the delayed search runs on the UI thread.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val adapter: SearchCollegesAdapter by lazy {
        SearchCollegesAdapter()
    }

    /**
     * Looked up by id rather than through mBinding; because it is nullable, the later ?. calls are
     * skipped when the layout has no such view.
     */
    private val recyclerView: RecyclerView? by lazy {
        findViewById(R.id.recyclerView)
    }

    private val collegesController: CollegesAssembly by lazy {
        CollegesAssembly(this)
    }


    override fun onCreateContentBind(): MineCollegesActivityBinding {
        return MineCollegesActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addObserver(savedInstanceState, collegesController)
        titleView?.text = getResString(R.string.colleges_title)
        setBack(backButton)
        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
        adapter.setItemClickListener(this)
        // Makes the keyboard show a search key, which onEditorAction matches on.
        mBinding.rlSearch.editTextView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mBinding.rlSearch.setEditListener(this)
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        super<EditStatusListener>.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super<EditStatusListener>.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is treated as empty text, which clears the list.
        findColleges(s?.toString() ?: "")
    }

    // Debounced search; empty input clears the result list.
    private fun findColleges(content: String?, delayMill: Long = 200) {
        // Clearing every pending callback means rapid typing sends only the last text, e.g. typing
        // "a" then "ab" within 200 ms searches only for "ab".
        handler.removeCallbacksAndMessages(null)
        if (content.isNullOrEmpty()) {
            // Empty input clears the list locally with an empty key, and the controller is not
            // called.
            onCollegeDataCallBack("", arrayListOf())
        } else {
            // A delay of zero or less searches at once; no caller here passes a delay, so the
            // default 200 ms applies.
            if (delayMill <= 0) {
                collegesController.findColleges(content)
            } else {
                handler.postDelayed({ collegesController.findColleges(content) }, delayMill)
            }
        }
    }


    override fun onEditorAction(actionId: Int, content: String): Boolean {
        // The search key replaces any pending delayed search with a new one for the given content;
        // all other actions fall through to the listener's default.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            findColleges(content)
            return true
        }
        return super<EditStatusListener>.onEditorAction(actionId, content)
    }

    /**
     * Called both by the controller and by findColleges when the input is empty.
     */
    override fun onCollegeDataCallBack(searchKey: String, data: List<String>) {
        adapter.setSearchKey(searchKey)
        adapter.setNewData(data)
    }

    override fun onItemClick(view: View, data: String, holder: BaseViewHolder?) {
        val intent = Intent()
        intent.putExtra("data", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


}

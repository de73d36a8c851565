/*
 * Provides a contact-picker screen on top of MailBaseAct. It supplies the recycler view and the
 * search text from the bound layout, reruns the search shortly after each edit, and turns the
 * grouped friends into title and friend rows plus side-bar letters.
 */
package com.braravel.key.ui.mail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.databinding.ImContactSelectActivityBinding
import com.braravel.key.model.MailMode
import com.braravel.key.model.MailType
import com.quatato.base.PinYinManager
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.text.AppTextWatcher

abstract class MailSelectBaseAct : MailBaseAct<ImContactSelectActivityBinding>(), Runnable {

    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreateContentBind(): ImContactSelectActivityBinding {
        return ImContactSelectActivityBinding.inflate(layoutInflater)
    }

    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun onSearchContent(): String {
        return mBinding.search.getInputContent()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.search.bindActivity(this)
        rightButtonView?.setBackgroundResource(R.drawable.button_transparent)
        rightButtonView?.setTextColor(getResColor(R.color.gray_3333))
        rightButtonView?.isEnabled = true
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
    }

    override fun setListener() {
        super.setListener()
        mBinding.search.textWatcher = (object : AppTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                runSearch()
            }
        })
    }

    /**
     * Debounces searches: removeCallbacksAndMessages(null) drops any pending run, so three
     * characters typed within 150 ms trigger one search, 150 ms after the last edit. A time of
     * zero or less posts the search at once.
     */
    private fun runSearch(time: Long = 150L) {
        mainHandler.removeCallbacksAndMessages(null)
        if (time > 0) {
            mainHandler.postDelayed(this, time)
        } else {
            mainHandler.post(this)
        }
    }

    /**
     * When runSearch posts it, this runs on the main looper, so the search and the adapter update
     * happen on the main thread.
     */
    override fun run() {
        searchMember()
    }

    override fun onFriendChange(mailList: HashMap<String, MutableList<FriendBean>>) {
        val modeList = arrayListOf<RecyclerMultiListener>()
        val letterKeyList = arrayListOf<String>()
        // Groups come out in PinYinManager.letterKey order, and a key missing from that list is
        // never shown. Each non-empty group yields a TITLE row for its letter, followed by one
        // MAIL row per friend.
        PinYinManager.letterKey.forEach {
            val friendList = mailList[it] ?: return@forEach
            if (friendList.isNotEmpty()) {
                letterKeyList.add(it)
                modeList.add(MailMode(MailType.TITLE, it))
                friendList.forEach { mail ->
                    modeList.add(MailMode(MailType.MAIL, mail.friend))
                }
            }
        }
        // The side bar lists only the letters that produced rows.
        mBinding.sideBarView.setIndexItems(letterKeyList)
        adapter.setNewData(modeList)
        // The empty layout is set only when no rows were produced.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyRes(R.layout.im_friend_empty)
        }
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }


}

/*
 * Builds a contact list from the NIM friend service. Friends not on the blacklist are collected,
 * each one's user info is fetched asynchronously, and the results are grouped by the first pinyin
 * letter of the user name. When every lookup has answered, searchMember filters the groups by the
 * subclass's search text and passes the map to onFriendChange. Friend and blacklist change
 * notifications, registered in initView and removed in onDestroy, rerun the whole load, and a
 * generation counter makes callbacks from a superseded load do nothing.
 */
package com.braravel.key.ui.mail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.PinYinManager
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener
import java.util.Locale

abstract class MailBaseAct<T : ViewBinding> : LoginEdBaseActivity<T>(), OnItemClickListener<RecyclerMultiListener> {

    protected val recyclerView: RecyclerView by lazy { onCreateRecyclerView() }
    protected val adapter: RecyclerMultiAdapter by lazy { onCreateAdapter() }
    /**
     * Maps a letter key to the friends under it. checkSearch fills it, searchMember reads it, and
     * each new load clears it.
     */
    private val friendHashMap = HashMap<String, MutableList<FriendBean>>()
    /**
     * Each startSearchMember call increments this. A lookup callback compares it with its captured
     * value and returns if a newer load has started.
     */
    private var friendGeneration = 0
    /**
     * Friends from the last questFriends call, without blacklisted accounts; its size is the count
     * checkSearch waits for.
     */
    private val currentFriendList by lazy { arrayListOf<Friend>() }

    abstract fun onCreateRecyclerView(): RecyclerView
    abstract fun onCreateAdapter(): RecyclerMultiAdapter
    abstract fun onSearchContent(): String

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
        // Passing true registers the observer; onDestroy passes false with the same instances,
        // which the lazy properties keep stable.
        NIMClient.getService(FriendServiceObserve::class.java).observeFriendChangedNotify(friendChangedNotifyObserver, true)
        NIMClient.getService(FriendServiceObserve::class.java).observeBlackListChangedNotify(blackListChangedNotifyObserver, true)
        questFriends()
    }

    private val friendChangedNotifyObserver: Observer<FriendChangedNotify> by lazy {
        Observer<FriendChangedNotify> {
            questFriends()
        }
    }

    private val blackListChangedNotifyObserver: Observer<BlackListChangedNotify> by lazy {
        Observer<BlackListChangedNotify> {
            questFriends()
        }
    }

    private fun questFriends() {
        val friends = NIMClient.getService(FriendService::class.java).friends
        currentFriendList.clear()
        friends.forEach {
            if (!NIMClient.getService(FriendService::class.java).isInBlackList(it.account)) {
                currentFriendList.add(it)
            }
        }
        startSearchMember()
    }

    protected fun startSearchMember() {
        // The map is cleared before the lookups start; results from an earlier round that arrive
        // late are dropped.
        friendHashMap.clear()
        friendGeneration++
        val generation = friendGeneration
        // With no friends, no callback will ever reach checkSearch, so the empty map is published
        // directly.
        if (currentFriendList.isEmpty()) {
            searchMember()
        }
        currentFriendList.forEach {
            val account = it.account
            getNimInfo(account, object : NimUserInfoListener {
                override fun onNimUserInfo(info: NimUserInfo) {
                    if (generation != friendGeneration) return
                    checkSearch(PinYinManager.getFirstPinYin(info.name), FriendBean(it, info))
                }

                override fun onNimUserInfoError() {
                    if (generation != friendGeneration) return
                    // A failed lookup still counts: the friend is filed under the pinyin of
                    // PinYinManager.latterUnKnow with null info, so the total can still reach the
                    // friend count.
                    checkSearch(PinYinManager.getFirstPinYin(PinYinManager.latterUnKnow), FriendBean(it, null))
                }
            })
        }
    }

    private fun checkSearch(pinyin: String, friend: FriendBean) {
        val pinyinList = friendHashMap[pinyin] ?: arrayListOf()
        pinyinList.add(friend)
        friendHashMap[pinyin] = pinyinList
        // Sums the entries across all groups; for example, with three friends, two filed under one
        // key and one under another give 3, and the list is published.
        var count = 0
        friendHashMap.entries.forEach {
            count += it.value.size
        }
        // Refresh only once every friend's info has been resolved
        if (count == currentFriendList.size) {
            searchMember()
        }
    }

    protected fun searchMember() {
        // Calls to this method are serialised on the activity's monitor.
        synchronized(this) {
            val searchStr = onSearchContent()
            // An empty search passes the full map. Otherwise a new map keeps, for each key, only
            // friends whose alias or user name matches, and keys left empty are dropped.
            if (searchStr.isEmpty()) {
                onFriendChange(friendHashMap)
            } else {
                val newMap = HashMap<String, MutableList<FriendBean>>()
                friendHashMap.entries.forEach { entry ->
                    val list = arrayListOf<FriendBean>()
                    entry.value.forEach {
                        if (checkName(it.friend.alias, searchStr) || checkName(it.info?.name, searchStr)) {
                            list.add(it)
                        }
                    }
                    if (list.size > 0) {
                        newMap[entry.key] = list
                    }
                }
                onFriendChange(newMap)
            }
        }
    }

    private fun checkName(name: String?, searchStr: String?): Boolean {
        val trimName = (name ?: "").trim().uppercase(Locale.ROOT)
        val trimSearch = (searchStr ?: "").trim().uppercase(Locale.ROOT)
        if (trimName.contains(trimSearch)) {
            return true
        }
        // Fall back to matching every pinyin character of the search against the name's pinyin
        val pinyin = PinYinManager.getPinYin(trimName)
        val searchPinyin = PinYinManager.getPinYin(trimSearch)
        // Splitting on "" yields one-character pieces with an empty string at each end, which the
        // isNotEmpty check skips. A search whose pinyin is "ab" therefore matches any name whose
        // pinyin contains both "a" and "b", anywhere and in any order.
        val searchPinyinList = searchPinyin.split("")
        if (searchPinyinList.isNotEmpty()) {
            searchPinyinList.forEach {
                if (it.isNotEmpty() && !pinyin.contains(it)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Receives the grouped, possibly filtered friends; it does nothing by default.
     */
    protected open fun onFriendChange(mailList: HashMap<String, MutableList<FriendBean>>) {

    }

    /**
     * The info is null when the user-info lookup failed.
     */
    protected data class FriendBean(val friend: Friend, val info: NimUserInfo?)

    override fun onDestroy() {
        super.onDestroy()
        NIMClient.getService(FriendServiceObserve::class.java).observeFriendChangedNotify(friendChangedNotifyObserver, false)
        NIMClient.getService(FriendServiceObserve::class.java).observeBlackListChangedNotify(blackListChangedNotifyObserver, false)
    }

    override fun onItemClick(view: View, data: RecyclerMultiListener, holder: BaseViewHolder?) {

    }
}

/*
 * Builds a contact list of friends and teams grouped by the first pinyin letter of each name, and
 * hands it to a subclass through updateData. Observers registered in initView refetch friends or
 * teams whenever the IM service reports a change, and onDestroyView unregisters them.
 * Non-blacklisted friends are loaded, then each friend's user info is fetched asynchronously.
 * checkData collects those results into friendHashMap and calls setData once every friend has
 * arrived. setData merges them with the separately queried teams, filtered by the subclass's
 * search text, and friendGeneration makes info callbacks from an older load be ignored.
 */
package com.braravel.key.ui.mail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.braravel.key.adapter.mail.MailListAdapter
import com.braravel.key.ui.other.IRelationListener
import com.braravel.key.window.ChatFriendNotVipDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.TeamServiceObserver
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.PinYinManager
import com.quatato.base.act.AppBaseFragment
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.model.RelationResultAuthMode
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserName

/**
 * Subclasses supply the RecyclerView, the current search text and the consumer of the grouped map.
 */
abstract class MailWithTeamBaseFragment<T : ViewBinding> : AppBaseFragment<T>(),
    IRelationListener, FriendAssembly.FriendAssemblyView {

    /**
     * info is null when the user-info lookup failed, so only the alias is available for matching.
     */
    protected data class FriendBean(val friend: Friend, val info: NimUserInfo?)

    protected val currentFriendList by lazy { ArrayList<Friend>() }
    private val recyclerView get() = onRecyclerView()
    /**
     * Friends grouped by key, filled only by checkData and cleared at the start of every friend
     * load.
     */
    private val friendHashMap = HashMap<String, MutableList<FriendBean>>()
    /**
     * Incremented on each friend load; a callback that captured an older value drops its result.
     */
    private var friendGeneration = 0
    private val teamList by lazy { ArrayList<Team>() }
    private val friendAssembly by lazy { FriendAssembly(this) }
    protected val adapter by lazy { MailListAdapter(contentFrameLayout, recyclerView, this, friendAssembly) }
    /**
     * The observers are lazy so that registering and unregistering pass the same instance, which
     * the service needs in order to remove it.
     */
    private val teamRemoveObserver by lazy { Observer<Team> { questTeamList() } }
    private val teamUpdateObserver by lazy { Observer<List<Team>> { questTeamList() } }
    private val friendChangedNotifyObserver by lazy { Observer<FriendChangedNotify> { questFriends() } }
    private val blackListChangedNotifyObserver by lazy { Observer<BlackListChangedNotify> { questFriends() } }

    private val notVipDialog by lazy { context?.let { ChatFriendNotVipDialog(it) } }

    override fun onCreateChatFriendNotVipDialog() = notVipDialog

    override fun onCreateRelationActionAssembly() = friendAssembly

    /** The chat authorisation asked by a friend's row answers here; the row's relation handler opens the chat. */
    override fun onAuthChatCallBack(targetUserId: Long, userImId: String?, type: Int, data: RelationResultAuthMode) {
        adapter.iChatImpl?.onAuthChatCallBack(targetUserId, userImId, type, data)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        addObserver(savedInstanceState, friendAssembly)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.adapter = adapter
        // The adapter handles its own item clicks and long presses.
        adapter.setItemClickListener(adapter)
        adapter.setItemLongListener(adapter)
        NIMClient.getService(FriendServiceObserve::class.java)
            .observeFriendChangedNotify(friendChangedNotifyObserver, true)
        NIMClient.getService(FriendServiceObserve::class.java)
            .observeBlackListChangedNotify(blackListChangedNotifyObserver, true)
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamRemove(teamRemoveObserver, true)
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamUpdate(teamUpdateObserver, true)
        // Friends and teams load independently and each path calls setData when done, so the
        // screen may first show one half; the last to finish shows both.
        questFriends()
        questTeamList()
    }

    private fun questFriends() {
        val friends = NIMClient.getService(FriendService::class.java).friends
        currentFriendList.clear()
        friendHashMap.clear()
        // Bumped after clearing, so info callbacks still pending from a previous load no longer
        // add to the fresh map.
        friendGeneration++
        friends.forEach {
            // Blacklisted accounts are left out of the list entirely.
            if (!NIMClient.getService(FriendService::class.java).isInBlackList(it.account)) {
                currentFriendList.add(it)
            }
        }
        startSetData()
    }

    private fun questTeamList() {
        NIMClient.getService(TeamService::class.java)
            .queryTeamList()
            .setCallback(object : RequestCallbackWrapper<List<Team>>() {
                override fun onResult(code: Int, result: List<Team>?, exception: Throwable?) {
                    teamList.clear()
                    // A failed or empty query yields a null result, which is treated as no teams.
                    teamList.addAll(result ?: arrayListOf())
                    setData()
                }
            })
    }

    private fun startSetData() {
        // With no friends left no callback fires below, so the list is rebuilt here.
        if (currentFriendList.isEmpty()) setData()
        // Captured per load so each callback can check that it belongs to the current one.
        val generation = friendGeneration
        currentFriendList.forEach { item ->
            getNimInfo(
                item.account,
                object : NimUserInfoListener {
                    override fun onNimUserInfo(info: NimUserInfo) {
                        if (generation != friendGeneration) return
                        // Grouped under the first pinyin of the user's display name.
                        checkData(PinYinManager.getFirstPinYin(info.getUserName(item)), FriendBean(item, info))
                    }

                    override fun onNimUserInfoError() {
                        if (generation != friendGeneration) return
                        // Without user info the raw alias is used as the key, not its pinyin.
                        checkData(item.alias, FriendBean(item, null))
                    }
                })
        }
    }

    // Groups the friend by key and refreshes once every current friend has been grouped
    private fun checkData(pinyin: String, friend: FriendBean) {
        val list = friendHashMap[pinyin] ?: arrayListOf()
        list.add(friend)
        friendHashMap[pinyin] = list
        // Example: with three current friends, the first two callbacks give totals of 1 and 2, and
        // only the third reaches 3 and triggers the refresh.
        var i = 0
        friendHashMap.entries.forEach { i += it.value.size }
        // setData runs only when the grouped total equals the friend count. Callbacks may arrive
        // in any order, and the refresh waits for the last one. With zero friends no callback
        // fires, so startSetData triggers the refresh.
        if (i == currentFriendList.size) setData()
    }

    protected fun setData() {
        // Locks on the fragment so concurrent setData calls don't build and hand over maps at the
        // same time.
        synchronized(this) {
            val map = hashMapOf<String, MutableList<Any>>()
            val s = onSearchContent()
            teamList.forEach { team ->
                if ((s.isNullOrEmpty() || this@MailWithTeamBaseFragment.checkName(team.name, s))) {
                    val f = PinYinManager.getFirstPinYin(team.name)
                    // A team whose name yields no first pinyin is grouped under "#".
                    val temp = map[if (TextUtils.isEmpty(f)) "#" else f] ?: arrayListOf()
                    temp.add(team)
                    map[if (TextUtils.isEmpty(f)) "#" else f] = temp
                }
            }
            // Friends are appended to any team bucket with the same key, so one list can hold both
            // Team and Friend objects.
            friendHashMap.entries.forEach { me ->
                val temp = map[me.key] ?: arrayListOf()
                me.value.forEach {
                    if (s.isNullOrEmpty()
                        || this@MailWithTeamBaseFragment.checkName(it.friend.alias, s)
                        || this@MailWithTeamBaseFragment.checkName(it.info?.name, s)
                    ) temp.add(it.friend)
                }
                // The bucket is stored even when the search filtered out every friend, so a key
                // can map to an empty list.
                map[me.key] = temp
            }
            // Receives a freshly built map on each call.
            updateData(map)
        }
    }

    // Matches directly, or when every pinyin character of the search occurs in the name's pinyin
    private fun checkName(name: String?, searchStr: String?): Boolean {
        // A null name or search becomes empty; comparison ignores case and surrounding spaces.
        val name = (name ?: "").trim().uppercase()
        val str = (searchStr ?: "").trim().uppercase()
        // An empty search always matches, since every string contains the empty string.
        if (name.contains(str)) return true
        val namePin = PinYinManager.getPinYin(name)
        val strPinYin = PinYinManager.getPinYin(str)
        // Splitting on the empty string gives each character plus empty leading and trailing
        // entries, which the loop skips.
        val strArr = strPinYin.split("")
        if (strArr.isNotEmpty()) {
            // Each search character only has to occur somewhere in the name's pinyin, in any
            // order. Example: search pinyin "LI" matches when the name's pinyin contains both an L
            // and an I.
            strArr.forEach { sStr ->
                if (sStr.isNotEmpty() && !namePin.contains(sStr)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Removes the same observer instances registered in initView, so no change notification
     * refetches after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        NIMClient.getService(FriendServiceObserve::class.java)
            .observeBlackListChangedNotify(blackListChangedNotifyObserver, false)
        NIMClient.getService(FriendServiceObserve::class.java)
            .observeFriendChangedNotify(friendChangedNotifyObserver, false)
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamRemove(teamRemoveObserver, false)
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamUpdate(teamUpdateObserver, false)
    }

    /**
     * Read through the recyclerView getter on every access, and needed before the adapter is first
     * created.
     */
    abstract fun onRecyclerView(): RecyclerView
    /**
     * Read on each setData; null or empty shows every team and friend.
     */
    abstract fun onSearchContent(): String?
    abstract fun updateData(hashMap: HashMap<String, MutableList<Any>>?)

}

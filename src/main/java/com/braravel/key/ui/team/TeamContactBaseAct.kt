/*
 * Base for team member list screens. Each member account from onMemberCallBack gets a user info
 * lookup. Once every lookup has answered, the infos are grouped by first pinyin letter into title
 * and member rows for the adapter, and the shown letters are fed to the side index bar. Tapping a
 * member row opens InfoOtherAct for that user. Subclasses supply the adapter and views.
 */
package com.braravel.key.ui.team

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.braravel.key.R
import com.braravel.key.model.MailMode
import com.braravel.key.model.MailType
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoOtherAct
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.PinYinManager
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.widget.bar.side.WaveSideBar
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener
import java.util.ArrayList

abstract class TeamContactBaseAct<T : ViewBinding> : TeamSettingBaseAct<T>(),
    OnItemClickListener<RecyclerMultiListener> {
    /**
     * These three are built by the subclass factories on first access, which happens in initView.
     * The subclass's views must therefore exist by then.
     */
    protected val adapter by lazy { onCreateAdapter() }
    protected val recyclerView by lazy { onCreateRecyclerView() }
    protected val waveSideBar by lazy { onCreateWaveSideBar() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(R.string.im_group_members)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
    }

    protected open fun onMemberInfoCallBack(newList: MutableList<NimUserInfo?>) {
        val hashMap = hashMapOf<String, ArrayList<NimUserInfo>>()
        newList.forEach {
            // Failed lookups arrive here as nulls and are dropped, so the list can be shorter than
            // the member count.
            if (it != null) {
                var letter = PinYinManager.getFirstPinYin(it.name)
                // Names with no pinyin initial go into the "#" group.
                if (TextUtils.isEmpty(letter)) {
                    letter = "#"
                }
                val arrayList = hashMap[letter] ?: arrayListOf()
                arrayList.add(it)
                hashMap[letter] = arrayList
            }
        }
        val multi = arrayListOf<RecyclerMultiListener>()
        val sideBarList = arrayListOf<String>()
        // Group order comes from getLetterKey, and a group whose letter is not among those keys is
        // never shown. For example, if Amy, Bob and Al give initials A, B and A, the rows become
        // title A, Amy, Al, title B, Bob, and the side bar gets A and B.
        PinYinManager.getLetterKey().forEach {
            val list = hashMap[it]
            if (!list.isNullOrEmpty()) {
                sideBarList.add(it)
                multi.add(MailMode(MailType.TITLE, it))
                list.forEach { info -> multi.add(MailMode(MailType.TEAM, info)) }
            }
        }
        adapter.setNewData(multi)
        waveSideBar.setIndexItems(sideBarList)
    }

    override fun onMemberCallBack(list: List<TeamMember>) {
        super.onMemberCallBack(list)
        val arrayList = arrayListOf<NimUserInfo?>()
        list.forEach {
            val account = it.account
            // The list is built once a result (or a failure) has arrived for every member
            getNimInfo(account, object : NimUserInfoListener {
                override fun onNimUserInfo(info: NimUserInfo) {
                    arrayList.add(info)
                    // Lookups can finish in any order, so the count, not the position, tells when
                    // all members are in. An empty member list never triggers the rebuild.
                    if (arrayList.size == list.size) {
                        onMemberInfoCallBack(arrayList)
                    }
                }

                override fun onNimUserInfoError() {
                    super.onNimUserInfoError()
                    // A null placeholder keeps the count in step, so one failed lookup does not
                    // stall the whole list.
                    arrayList.add(null)
                    if (arrayList.size == list.size) {
                        onMemberInfoCallBack(arrayList)
                    }
                }
            })
        }
    }

    override fun onItemClick(view: View, data: RecyclerMultiListener, holder: BaseViewHolder) {
        if (data is MailMode) {
            // Title rows hold a letter rather than user info, so they fall out here and a tap on
            // them does nothing.
            val info = data.any as? NimUserInfo ?: return
            val infoBean =
                InfoEnterBean.Builder().setUserId(info.getUserId()).setImId(info.account).build()
            InfoOtherAct.openAct(this, infoBean)
        }
    }

    abstract fun onCreateAdapter(): RecyclerMultiAdapter
    abstract fun onCreateRecyclerView(): RecyclerView
    abstract fun onCreateWaveSideBar(): WaveSideBar

}

/*
 * Extends the team-create picker for adding members to an existing team. Each toggle also records
 * or drops the friend's numeric user ID, looked up from its account, so callers can read the
 * chosen IDs through getSelectPersonUserIdList. Non-title rows get a holder that also receives the
 * team ID.
 */
package com.braravel.key.adapter.mail

import android.view.ViewGroup

import com.braravel.key.R
import com.braravel.key.adapter.TitleLatterHolder
import com.braravel.key.model.MailType
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.widget.recycler.holder.BaseViewHolder

class MailUserTeamAddAdapter(private val teamId: String?) : MailUserTeamCreateAdapter() {

    /**
     * Changed only inside lookup callbacks, so it holds IDs only for lookups that have delivered
     * info.
     */
    private val userIdsArray by lazy { arrayListOf<Long>() }

    override fun addSparseArray(data: Friend) {
        super.addSparseArray(data)
        data.account.getNimInfo(object :NimUserInfoListener{
            override fun onNimUserInfo(info: NimUserInfo) {
                userIdsArray.add(info.getUserId())
            }
        })
    }

    override fun removeSparseArray(data: Friend) {
        super.removeSparseArray(data)
        data.account.getNimInfo(object :NimUserInfoListener{
            override fun onNimUserInfo(info: NimUserInfo) {
                userIdsArray.remove(info.getUserId())
            }
        })
    }

    /**
     * Returns the live list rather than a copy, so later selection changes show through in a list
     * already handed out.
     */
    fun getSelectPersonUserIdList(): ArrayList<Long> {
        return userIdsArray
    }

    override fun onItemCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when {
            viewType == MailType.TITLE.type -> {
                TitleLatterHolder(getView(parent, R.layout.im_list_title_item), this)
            }

            else -> {
                MailUserTeamAddHolder(getView(parent, R.layout.im_user_select_item), teamId, this)
            }
        }
    }

}

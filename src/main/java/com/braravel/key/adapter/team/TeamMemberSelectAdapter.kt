/*
 * Base class for adapters that select team members by account string. The selected accounts are
 * kept in one list that subclasses change and callers read through selectPersonList.
 */
package com.braravel.key.adapter.team

import com.cydenex.base.user.db.LoginManger
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder

/**
 * @desc 父类:群聊选择成员
 *
 */
abstract class TeamMemberSelectAdapter : RecyclerMultiAdapter() {
    /*** 初始化已选的数据 ***/
    protected val sparseArray: ArrayList<String> by lazy {
        return@lazy ArrayList<String>()
    }

    /**
     * 判断已选成员
     */
    open fun isSelect(userImId: String): Boolean {
        return sparseArray.contains(userImId)
    }

    /**
     * 是否 属于自己?
     */
    fun isMine(userImId: String) = LoginManger.getLoginUser()?.imUserId == userImId

    /**
     * 已选人员列表
     */
    val selectPersonList: ArrayList<String>
        get() {
            // Returns the live selection list itself, so later toggles also show up in a list a
            // caller already holds.
            return sparseArray
        }

    /**
     * 设置item的点击事件
     */
    abstract fun onItemClick(data: RecyclerMultiListener, holder: BaseViewHolder?): Boolean
}

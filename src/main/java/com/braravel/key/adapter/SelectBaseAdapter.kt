/*
 * Base for multi-type lists whose rows are picked by IM user ID; subclasses handle picks in
 * onItemClick and record the IDs in the shared list that selectPersonList exposes.
 */
package com.braravel.key.adapter

import com.cydenex.base.user.db.LoginManger
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder

abstract class SelectBaseAdapter : RecyclerMultiAdapter() {

    protected val sparseArray by lazy {
        ArrayList<String>()
    }

    open fun isSelect(userImId: String): Boolean{
        return sparseArray.contains(userImId)
    }

    /**
     * Returns false whenever no user is logged in.
     */
    fun isMine(userImId: String)= LoginManger.getLoginUser()?.imUserId == userImId

    abstract fun onItemClick(data: RecyclerMultiListener, holder: BaseViewHolder?):Boolean

    val selectPersonList : ArrayList<String>
        get() = sparseArray
}

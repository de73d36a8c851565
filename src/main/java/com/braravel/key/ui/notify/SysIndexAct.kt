/*
 * Lists one row per system message type and opens the matching notice screen when a row is tapped.
 * The activity registers itself with SysMessageNotify under TAG in initView and unregisters in
 * onDestroy. Between those calls, each incoming notice reaches onNoticeChangeCallBack. That
 * callback maps the notice to a type and redraws only that type's row, leaving the rest of the
 * list alone.
 */
package com.braravel.key.ui.notify

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.adapter.notify.SysIndexAdapter
import com.braravel.key.adapter.notify.SysIndexMode
import com.braravel.key.databinding.LayoutRecyclerBinding
import com.braravel.key.ui.relation.NotifyNewFriendAct
import com.quatato.base.act.AppBaseActivity
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.c.runMain
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.db.sys.SysMessageNewBean
import com.cydenex.im.model.SysMessageType
import com.cydenex.im.notify.SysMessageListener
import com.cydenex.im.notify.SysMessageNotify
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener
import java.util.ArrayList

class SysIndexAct : AppBaseActivity<LayoutRecyclerBinding>(),SysMessageListener
,OnItemClickListener<SysIndexMode> {
    private val adapter by lazy{ SysIndexAdapter() }
    private val recyclerView by lazy{findViewById<RecyclerView>(R.id.recyclerView)}

    // Maps the push type to a SysMessageType and stops if there is none. It then finds the first
    // row of that type and redraws it at its adapter position, which adds headSize; for example,
    // index 2 with one header row gives position 3.
    override fun onNoticeChangeCallBack(data: SysMessageNewBean) {
        super<SysMessageListener>.onNoticeChangeCallBack(data)
        val type = SysMessageManger.typeOf(data.pushMsgType)?:return
        runOnUiThread {
            // Locks on the enum constant, which every notice of the same type shares.
            synchronized(type){
                adapter.data.forEachIndexed { index, i ->
                    if (i.type == type){
                        runMain {
                            adapter.notifyItemChanged(index + adapter.headSize)
                        }
                        // Leaves the whole UI-thread block after the first match, so at most one
                        // row is notified per notice.
                        return@runOnUiThread
                    }
                }
            }
        }
    }

    override fun onCreateContentBind(): LayoutRecyclerBinding {
        return LayoutRecyclerBinding.inflate(layoutInflater)
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        titleView?.text = getResString(R.string.message_center)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setItemClickListener(this)

        SysMessageNotify.addNotify(TAG,this)
        loadData()
    }


    private fun loadData(){
        // Builds rows from SysMessageType.values() in declaration order, so each row index equals
        // its constant's ordinal and every type has exactly one row.
        val data = ArrayList<SysIndexMode>().apply {
            SysMessageType.values().forEach {
                add(SysIndexMode(it))
            }
        }
        adapter.setNewData(data)
    }


    override fun onItemClick(view: View, data: SysIndexMode, holder: BaseViewHolder) {
        val context = view.context
        // The when is an expression over the enum with no else branch, so adding a SysMessageType
        // constant fails to compile until a screen is mapped here.
        val intent = when(data.type){
            SysMessageType.SYS -> Intent(context,NoticeSysAct::class.java)
            SysMessageType.Thumb -> Intent(context,NoticeThumbAct::class.java)
            SysMessageType.ADD_FRIEND -> Intent(context,NotifyNewFriendAct::class.java)

            SysMessageType.COMMENT -> Intent(context,NoticeCommentAct::class.java)

            SysMessageType.LUCK_DRAW -> Intent(context,NoticeLuckDrawAct::class.java)
            SysMessageType.BLOCK -> Intent(context,NotifyFreezeAct::class.java)
        }

        context.startAppActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the registration made in initView, using the same TAG and listener.
        SysMessageNotify.removeNotify(TAG, this)
    }

}

/*
 * Report screen built on the feedback flow. It lists every ReportTypeEnum value between a fixed
 * header and a footer layout chosen by the subclass, preselects index 0 and relabels the toolbar.
 * Any feedback status callback shows a ReportSucDialog in place of the default handling.
 */
package com.braravel.key.ui.feedback

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.braravel.key.R
import com.braravel.key.adapter.ReportAdapter
import com.braravel.key.dialog.settings.ReportSucDialog
import com.cydenex.base.user.service.feed.ReportTypeEnum
import com.cydenex.widget.base.getResString

/**
 * 举报
 */
abstract class BaseReportAct<T : ViewBinding> : BaseFeedBackAct<T>() {
    /**
     * Looked up by id rather than through the binding; if the layout lacks R.id.recyclerView, the
     * null-safe calls skip the list setup.
     */
    private val recyclerView: RecyclerView? by lazy {
        findViewById(R.id.recyclerView)
    }
    /**
     * Built by the subclass's onCreateAdapter on first access, which happens in initView.
     */
    protected val adapter: ReportAdapter by lazy { onCreateAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(R.string.report)
        rightButtonView?.setBackgroundResource(R.drawable.button_transparent)
        rightButtonView?.text = getResString(R.string.submit)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        // The adapter receives its own item clicks, which lets it track the chosen reason.
        adapter.setItemClickListener(adapter)
        adapter.addHeadView(R.layout.feedback_report_item_title)
        adapter.addFootView(footLayoutRes())
        adapter.setNewData(ReportTypeEnum.values().toMutableList())
        adapter.setCurrentSelectPosition(0)
    }

    abstract fun footLayoutRes(): Int

    abstract fun onCreateAdapter(): ReportAdapter

    /**
     * Created once and reused for every status callback.
     */
    private val reportSucDialog: ReportSucDialog by lazy {
        ReportSucDialog(this)
    }


    override fun onFeedBackStatus(des: String?) {
        reportSucDialog.showDialogBindActivity(this)
    }
}

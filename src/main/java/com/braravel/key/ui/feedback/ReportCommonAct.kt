/*
 * Report screen for a specific target, opened through openAct with an id and a
 * ReportEnterTypeEnum. The text box and media picker live in the list footer, so the private
 * CommonAdapter captures them when the footer is bound and keeps the typed text, and onContent and
 * getData read from it instead of a binding. Each request carries the target id and type, the
 * selected reason's title as its type, and the uploaded file keys when media was chosen. Media is
 * mandatory because checkFile returns true.
 */
package com.braravel.key.ui.feedback

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.adapter.ReportAdapter
import com.braravel.key.databinding.LayoutRecyclerBinding
import com.luck.picture.lib.entity.LocalMedia
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.service.feed.ReportEnterTypeEnum
import com.cydenex.picture.widget.SelectLocalMediaView
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.text.AppTextWatcher
import com.cydenex.widget.text.addAppTextChangedListener
import com.cydenex.widget.text.maxNumber

class ReportCommonAct : BaseReportAct<LayoutRecyclerBinding>() {
    /**
     * Null when the screen is launched without an "id" extra; passed to setTargetId unchanged.
     */
    private val targetId: String? by lazy {
        intent.getStringExtra("id")
    }
    /**
     * A missing "type" extra falls back to faceBack's code; the int is sent as text, so 3 becomes
     * "3".
     */
    private val targetType: String by lazy {
        intent.getIntExtra("type", ReportEnterTypeEnum.faceBack.type).toString()
    }


    companion object {
        /**
         * Does nothing when context is null; the extra keys must match the ones read by targetId
         * and targetType.
         */
        fun openAct(context: Context?, id: String?, type: ReportEnterTypeEnum) {
            context?.run {
                val intent = Intent(this, ReportCommonAct::class.java)
                intent.putExtra("id", id)
                intent.putExtra("type", type.type)
                startAppActivity(intent)
            }
        }
    }

    override fun onCreateContentBind(): LayoutRecyclerBinding {
        return LayoutRecyclerBinding.inflate(layoutInflater)
    }

    override fun onCreateAdapter(): ReportAdapter {
        return CommonAdapter()
    }

    /**
     * The type is the selected reason's title, or null when no position is selected.
     */
    override fun startUpdate(content: String) {
        feedBackAssembly.create()
            .setTargetId(targetId)
            .setTargetType(targetType)
            .setContent(content)
            .setType(adapter.currentSelectPosition?.title)
            .startRequest()
    }

    /**
     * Same fields as the text-only request, plus the uploaded file keys as images.
     */
    override fun startUpdate(content: String, fileKeys: List<String>) {
        feedBackAssembly.create()
            .setTargetId(targetId)
            .setTargetType(targetType)
            .setContent(content)
            .setType(adapter.currentSelectPosition?.title)
            .setImages(fileKeys.toMutableList())
            .startRequest()
    }

    override fun onContent(): String {
        // Returns "" until text is typed, which makes the base click handler show the
        // enter-content toast.
        return (adapter as? CommonAdapter)?.getContentString() ?: ""
    }

    override fun getData(): ArrayList<LocalMedia> {
        // Returns an empty list until the footer is bound and mediaView set, so the base class
        // sees no selection before then.
        return (adapter as? CommonAdapter)?.mediaView?.getData() ?: ArrayList()
    }

    override fun checkFile(): Boolean {
        return true
    }

    override fun footLayoutRes(): Int {
        return R.layout.feedback_report_item_foot_common
    }

    /**
     * Inner so it can bind the picker to the enclosing activity's window.
     */
    private inner class CommonAdapter : ReportAdapter(), AppTextWatcher {
        /**
         * Keeps the footer text outside the view so it can be put back when the footer is bound
         * again.
         */
        private var content: String? = null

        /**
         * Assigned only in onItemBindFootViewHolder, so it always points to the most recently
         * bound footer's picker.
         */
        var mediaView: SelectLocalMediaView? = null
            private set

        fun getContentString(): String? {
            return content
        }

        /**
         * Pass-through; only afterTextChanged records the text.
         */
        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            super<AppTextWatcher>.beforeTextChanged(sequence, start, count, after)
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            super<AppTextWatcher>.onTextChanged(sequence, start, before, count)
        }

        override fun onItemBindFootViewHolder(holder: BaseViewHolder, res: Int, position: Int) {
            super.onItemBindFootViewHolder(holder, res, position)
            // Read again on every footer bind so mediaView follows the current view.
            mediaView = holder.getView<SelectLocalMediaView>(R.id.select_local_view)
            mediaView?.bindWindow(this@ReportCommonAct)
            val context = holder.itemView.context
            val edtText = holder.getView<EditText>(R.id.edt_text)
            val hintView = holder.getView<TextView>(R.id.number_hint)
            // Puts the stored text back before this bind attaches the length limit and the
            // watcher.
            edtText?.setText(content)
            edtText?.maxNumber(
                hintView,
                300,
                context.getResString(R.string.max_number_300)
            )
            edtText.addAppTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {
            super<AppTextWatcher>.afterTextChanged(s)
            // A null Editable stores null, which onContent turns into "".
            content = s?.toString()
        }
    }
}

/*
 * Shows one fraud knowledge notice and lets the user like it. An optional bean passed in the
 * intent is rendered at once, then noticeDetail fetches the notice by id. The result arrives
 * through onFraudKnowInfoCallBack, which fills every view and stores the bean. Tapping the thumb
 * sends that stored bean with the id to noticeLike, and on success the returned bean is rendered
 * again.
 */
package com.braravel.key.ui.fraud

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.databinding.FraudKonwledgeDetailActivityBinding
import com.quatato.base.act.AppBaseActivity
import com.cydenex.base.common.fraud.FraudKnowInfoAssembly
import com.cydenex.base.common.fraud.FraudKnowInfoAssemblyView
import com.cydenex.base.common.fraud.FraudKnowledgeBean
import com.cydenex.base.exp.getNumber
import com.cydenex.base.exp.stampToDate
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter

class FraudKnowledgeDetailAct : AppBaseActivity<FraudKonwledgeDetailActivityBinding>(),
        FraudKnowInfoAssemblyView {

    /**
     * With no "id" extra this is 0, and that 0 is still sent to noticeDetail and noticeLike.
     */
    private val id by lazy { intent.getLongExtra("id", 0) }

    /**
     * Null when the "info" extra is missing or is not a FraudKnowledgeBean, in which case nothing
     * is shown before the fetch returns.
     */
    private val startBean by lazy { createStartBean() }

    private val titleTv by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val timeTv by lazy { findViewById<TextView>(R.id.tvTime) }
    private val lookNumberTv by lazy { findViewById<TextView>(R.id.look_number_tv) }
    private val thumbNumberTv by lazy { findViewById<TextView>(R.id.thumb_number_tv) }
    private val contentTv by lazy { findViewById<TextView>(R.id.content_tv) }
    private val imgView by lazy { findViewById<ImageView>(R.id.imgView) }
    private val thumbButton by lazy { findViewById<ImageView>(R.id.imgThumb) }

    /**
     * Holds the bean rendered most recently. It stays null until the first render, and a like is
     * sent with whatever it holds at tap time.
     */
    private var fraudKnowledgeBean: FraudKnowledgeBean? = null

    private val fraudKnowInfoAssembly by lazy { FraudKnowInfoAssembly(this) }

    override fun onCreateContentBind(): FraudKonwledgeDetailActivityBinding {
        return FraudKonwledgeDetailActivityBinding.inflate(layoutInflater)
    }

    private fun createStartBean(): FraudKnowledgeBean? {
        val tem = intent.getSerializableExtra("info")
        return if (tem is FraudKnowledgeBean) {
            tem
        } else null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addObserver(savedInstanceState, fraudKnowInfoAssembly)
        titleView?.text = getResString(R.string.notice_detail)
        titleFrameLayout.setBackgroundColor(getResColor(R.color.color_FDFDFD))
        setBack(backButton)
        startBean?.let {
            // Renders the passed-in bean before the network result, which then overwrites it.
            onFraudKnowInfoCallBack(it)
        }
        fraudKnowInfoAssembly.noticeDetail(id)
    }

    override fun setListener() {
        super.setListener()
        thumbButton?.setOnClick({
            onCreateLoadDialog()?.showDialog(getResString(R.string.thumb_ing))
            // Sends the stored bean, which may be null if no data has been rendered yet.
            fraudKnowInfoAssembly.noticeLike(id, fraudKnowledgeBean)
        })
    }

    override fun onFraudKnowInfoCallBack(data: FraudKnowledgeBean) {
        super.onFraudKnowInfoCallBack(data)
        fraudKnowledgeBean = data
        titleTv?.text = data.title
        // The date line is hidden when the notice has no title
        timeTv?.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // createTime is converted to a Long stamp and formatted, e.g. as 2021.03.05.
        timeTv?.text = stampToDate(data.createTime.toLong(), "yyyy.MM.dd")
        // The formatted count gets the 人 suffix, and the thumb count below is built the same way.
        lookNumberTv?.text = "${data.looked.getNumber()}人"
        thumbNumberTv?.text = "${data.liked.getNumber()}人"
        // A null content becomes an empty string before the HTML is parsed.
        contentTv?.text = Html.fromHtml(data.content ?: "")
        imgView?.loadImageWithCenter(data.icon)
    }

    override fun onFraudKnowInfoLikeSuc(data: FraudKnowledgeBean) {
        super.onFraudKnowInfoLikeSuc(data)
        // Re-renders all fields from the bean returned by the like, so the new count comes from
        // that bean rather than being incremented here.
        onFraudKnowInfoCallBack(data)
        thumbButton?.isSelected = false
        showToast(getResString(R.string.thumb_suc))
    }

    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default

}

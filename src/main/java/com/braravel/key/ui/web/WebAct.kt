/*
 * Shows either a web page or a raw HTML string in a web view, taking the title, url and html from
 * intent extras. The screen finishes at once when both url and html are null or empty.
 */
package com.braravel.key.ui.web

import android.os.Bundle
import android.view.LayoutInflater
import com.braravel.key.R
import com.braravel.key.databinding.AWebLayoutBinding
import com.quatato.base.act.AppBaseActivity

class WebAct : AppBaseActivity<AWebLayoutBinding>() {

    private val pageTitle: String? by lazy {
        intent.getStringExtra("title")
    }

    private val url: String? by lazy {
        intent.getStringExtra("url")
    }

    private val html: String? by lazy {
        intent.getStringExtra("html")
    }

    override fun onCreateContentBind() = AWebLayoutBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        mBinding.root.addLoadView(LayoutInflater.from(this).inflate(R.layout.a_page_load, null))
        titleView?.text = pageTitle
        if (url.isNullOrEmpty() && html.isNullOrEmpty()) {
            finish()
            return
        }
        // A non-empty url takes priority; the html string is loaded only when url is null or
        // empty.
        if (url.isNullOrEmpty()) mBinding.webView.loadDataWithBaseURL(html)
        else mBinding.webView.loadUrl(url)
    }


    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default
}

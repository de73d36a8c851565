/*
 * A WebView with a shorter call for showing an html string.
 */
package com.braravel.key.widget.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Web view of a_web_layout; adds a one-argument form for showing an html text.
 */
class LoadWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /** Shows [html] as a page with no base url; null shows an empty page. */
    fun loadDataWithBaseURL(html: String?) {
        // No base url and no history url; the text is loaded as utf-8 html.
        loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }
}

/*
 * Keeps a loading cover over its web view child until that child reports a finished page.
 */
package com.braravel.key.widget.web

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/**
 * Root of a_web_layout: holds the web view and shows a loading view over it until the page has
 * finished loading.
 */
class WebLoadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Puts [view] over the page and hides it once the first web view child reports the page
     * finished. Links keep loading inside the web view.
     */
    fun addLoadView(view: View) {
        // Matches the layout's size so it covers the page; added last, it is drawn on top.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Searches all children, the new cover included; with no WebView child, nothing ever hides
        // the cover.
        val webView = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is WebView } as WebView?
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(page: WebView?, url: String?) {
                super.onPageFinished(page, url)
                // onPageFinished can run for every page load, and each run only hides the cover
                // again.
                view.visibility = View.GONE
            }
        }
    }
}

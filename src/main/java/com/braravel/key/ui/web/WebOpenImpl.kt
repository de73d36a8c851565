/*
 * Opens WebAct, putting the url or the HTML string plus the title into the same extra keys that
 * WebAct reads.
 */
package com.braravel.key.ui.web

import android.content.Context
import android.content.Intent
import com.cydenex.base.exp.context.startAppActivity

object WebOpenImpl: WebListener{

    override fun openUrlAct(context: Context?, url: String?, title: String?) {
        val intent = Intent(context,WebAct::class.java)
        intent.putExtra("url",url)
        intent.putExtra("title",title)
        // With a null context the intent is built but no screen is started.
        context?.startAppActivity(intent)
    }

    override fun openStrAct(context: Context?, loadStr: String?, title: String?) {
        val intent = Intent(context,WebAct::class.java)
        intent.putExtra("html",loadStr)
        intent.putExtra("title",title)
        context?.startAppActivity(intent)
    }

}

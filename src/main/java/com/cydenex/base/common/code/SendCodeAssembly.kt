/*
 * Drives a get-SMS-code button. On click it checks the phone number, requests a code over HTTP
 * behind a loading dialog, and on success starts a 60-second countdown on the button. runTime
 * schedules the ticks on mainHandler, and setRun renders currentTime, re-enabling the button at
 * zero. onDestroyed cancels OkGo requests tagged with loginKey and drops queued ticks.
 */
package com.cydenex.base.common.code

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.R
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.getHttpAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.exp.isMobileNO
import com.cydenex.c.showToast

class SendCodeAssembly(view: CodeStatusListener) : BaseAssemblyLoadDialog<CodeStatusListener>(view) {

    /**
     * Lazy, so the view's button is first fetched when onCreateInit sets the click listener.
     */
    internal val getCodeButton: TextView by lazy { view.onCodeGetButton() }

    private val loginKey by lazy { HttpConfig.baseUrl + "/user/getSmsCode" }

    /**
     * Seconds remaining in the countdown, reset to 60 on every successful request.
     */
    internal var currentTime = 60

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        getCodeButton.setOnClickListener {
            // The text view is only read when onCodeStr returns null.
            val phone = view?.onCodeStr() ?: view?.onCodeTextView()?.text?.toString()
            if (phone.isNullOrEmpty()) {
                context?.let { showToast(it, context?.resources?.getString(R.string.code_please_phone)) }
            } else if (!phone.isMobileNO()) {
                context?.let { showToast(it, context?.resources?.getString(R.string.code_un_valid_input_phone)) }
            } else {
                // The button is disabled before the request so repeated taps send nothing. Only
                // the error path or a finished countdown enables it again.
                getCodeButton.isEnabled = false
                showLoad(R.string.code_start_request_code)
                getHttpAndCancel(loginKey, object : StringDataCallBack() {
                    override fun onSuccessCallBack(data: String?) {
                        dismiss()
                        currentTime = 60
                        // Calling setRun first shows 60 at once, and the first tick a second later
                        // shows 59.
                        setRun()
                        runTime()
                    }

                    override fun onErrorCallBack(error: String?) {
                        dismiss()
                        getCodeButton.isEnabled = true
                        context?.let { showToast(it, error) }
                    }

                }, AppHttpBody("phone", phone))
            }
        }
    }

    // Ticks once per second until the countdown reaches zero.
    internal fun runTime() {
        // Each tick reschedules itself only while currentTime is above 0. Starting from 60, that
        // makes 60 ticks, and the last one sets 0 so setRun enables the button.
        mainHandler.postDelayed({
            currentTime--
            setRun()
            if (currentTime > 0) {
                runTime()
            }
        }, 1000)
    }

    internal fun setRun() {
        context?.let {
            if (currentTime <= 0) {
                getCodeButton.isEnabled = true
                getCodeButton.text = it.resources.getString(R.string.code_start_request_code_get)
            } else {
                getCodeButton.isEnabled = false
                // The format string receives the remaining seconds as its argument.
                getCodeButton.text = String.format(it.resources.getString(R.string.code_start_request_code_rule), currentTime)
            }
        }
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(loginKey)
        // Passing null removes every pending callback on the handler, so no tick touches the
        // button after teardown.
        mainHandler.removeCallbacksAndMessages(null)
    }

}

/*
 * Runs an Alipay payV2 call for an order string on a new thread, off the main thread, and only
 * logs the result; the caller gets nothing back.
 */
package com.cydenex.third.ali

import android.app.Activity
import android.util.Log

import com.alipay.sdk.app.PayTask

object AliPayUtils {

    fun aliPay(activity: Activity, orderInfo: String) {
        val payRunnable = Runnable {
            //创建支付任务 构造支付对象
            val alipay = PayTask(activity)
            //调用支付接口
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
        }
        // 异步调用
        val payThread = Thread(payRunnable)
        //支付宝支付线程
        payThread.start()
    }



}

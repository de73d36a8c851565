/*
 * Starts the push SDK and binds the device to a user by alias, retrying until the alias call
 * succeeds. initJPush turns off data collection until the privacy notice for the current version
 * code has been accepted. login stores the user id and sets it as the alias. run is posted on the
 * main-thread handler and repeats login with the stored id.
 */
package com.cydenex.im.push

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.cydenex.c.ContextHolder
import com.cydenex.c.getSpLong
import com.cydenex.c.getVersionCode
import com.cydenex.logger.Logger

object JPushUtils:Runnable{
    private var userId:String? = null
    private val hander:Handler = Handler(Looper.getMainLooper())
    fun login(userId:String?) {
        try {
            // A null id is stored as an empty string. The next line drops any pending retry, so at
            // most one retry is queued.
            this.userId = userId ?: ""
            hander.removeCallbacksAndMessages(null)
            val application = ContextHolder.application
            JPushInterface.resumePush(application)
            JPushInterface.setAlias(application, this.userId) {status, property, extras ->
                Logger.d("JPushUtils","RegistrationID--->"+JPushInterface.getRegistrationID(application)+"------status->$status")
                // Any non-zero status, or any exception below, schedules run after 500 ms, and run
                // calls login again.
                if(status != 0) {
                    hander.postDelayed(this,5*100)
                }
            }
        }catch (e:Exception) {
            Logger.d("JPushUtils","error e:"+e.message)
            hander.postDelayed(this,5*100)
        }
    }

    fun initJPush(context: Context) {
        JPushInterface.setDebugMode(false)
        if (!isPrivacyReady(context)) {
            JCollectionAuth.setAuth(context, false)
        }
        JPushInterface.init(context)
    }

    private fun isPrivacyReady(context: Context):Boolean{
        val current = getSpLong(context, launchPrivacyKey,0)
        val version = getVersionCode(context)
        // For example, a stored value of 0 (never accepted) with version code 12 gives false, and
        // collection is disabled.
        return version <= current
    }
    private val launchPrivacyKey:String = "LaunchPrivacyKey"

    override fun run() {
        login(userId)
    }
}

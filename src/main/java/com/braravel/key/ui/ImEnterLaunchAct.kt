/*
 * Entry activity for chat intents. It reads a session id and a SessionTypeEnum from the checked
 * intent and finishes at once when either is missing. If a MainActivity appears first in the
 * activity list, it opens the chat directly. If a login screen appears first, it only finishes.
 * Otherwise it forwards the id and type to LaunchAct.
 */
package com.braravel.key.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.braravel.key.checkChatIntent
import com.braravel.key.ui.chat.ChatAct
import com.braravel.key.ui.login.LoginIndexAct
import com.braravel.key.ui.main.MainActivity
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.cydenex.base.ActivityController
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.ui.act.ActivityBaseStatusBar

class ImEnterLaunchAct : ActivityBaseStatusBar() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        rootView.visibility = View.GONE

        val intent = intent.checkChatIntent()
        val id=intent?.getStringExtra("id")
        val sessionType=intent?.getSerializableExtra("type")
        if (id.isNullOrEmpty() || sessionType !is SessionTypeEnum) {
            finish()
            return
        }
        run {
            // The return inside forEach leaves initView, not just the lambda. So the first
            // MainActivity or LoginIndexAct in the list decides the outcome, and LaunchAct is
            // never started in those cases.
            ActivityController.activities.forEach {
                if (it::class.java == MainActivity::class.java) {
                    ChatAct.openChat(this@ImEnterLaunchAct, id, sessionType)
                    finish()
                    return
                } else if (it::class.java == LoginIndexAct::class.java) {
                    finish()
                    return
                }
            }
        }
        val i = Intent(this@ImEnterLaunchAct, LaunchAct::class.java)
        i.putExtra("id", id)
        i.putExtra("type", sessionType)
        startAppActivity(i)
        finish()
    }
}

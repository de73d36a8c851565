/*
 * Receives custom push messages, parses their extra JSON, shows a system notification and stores
 * each message as a system message for the logged-in user. onMessage parses the message, calls
 * startNotification, and then builds and saves a SysMessageBean. The notification depends on two
 * things: the listener registered with JPushNotificationManager, which supplies the icon and the
 * tap Intent, and the current user's ring and vibrate settings.
 */
package com.cydenex.im.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.fastjson.JSON
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.c.isRing
import com.cydenex.c.isVibrate
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageBean

class JPushReceiver : JPushMessageReceiver() {

    override fun onMessage(context: Context?, message: CustomMessage) {
        super.onMessage(context, message)

        // Any exception in the steps below is caught and only printed, so no notification is shown
        // and nothing is stored. Examples are a parse failure or a type that is not numeric.
        try {
            val sysMessage = JSON.parseObject(message.extra, PushBean::class.java)
            Log.e("tag","sysMessage--->$sysMessage")
            val messageContent = sysMessage.messageContent
            val msgType = sysMessage.type
            val type = msgType.toInt()
            // The notification is posted before the message is saved, so a failure while building
            // or saving the stored message leaves the notification showing.
            startNotification(sysMessage.title,messageContent,sysMessage.type.toInt())
            val message = SysMessageBean()
            message.pushMsgType = type
            message.content = sysMessage.content
            message.exJson = sysMessage.ex
            message.imageUrl = sysMessage.imageUrl
            message.dataId = sysMessage.dataId
            message.timestamp = sysMessage.timestamp
            message.title = sysMessage.title
            SysMessageManger.saveMessage(LoginManger.loginUser?.userId,message)
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early with no notification when no context is held or no listener is registered.
     * onMessage still saves the message in that case.
     */
    private fun startNotification(title:String,content:String,type:Int) {
        val application = ContextHolder.context?:return
        val push = JPushNotificationManager.getJPush()?:return

        val intent = push.onJPushNotify(JPushBean(type))
        val iconRes = push.onJPushIcon()
        // A per-notification request code with FLAG_ONE_SHOT lets each intent fire only once.
        val pendingIntent = PendingIntent.getActivity(application,System.currentTimeMillis().toInt(),intent,PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val channelId = System.currentTimeMillis().toString()
        // On Android O and later, each notification gets a new channel whose id is the current
        // time in milliseconds. This makes the ring and vibrate choices read here apply to it,
        // because a channel's sound cannot be changed once it is created.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,"NAME",NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(isVibrate(application,LoginManger.loginUser?.userId?.toString()))
            if(isRing(application,LoginManger.loginUser?.userId?.toString())) {
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),null)
            }else{
                channel.setSound(null,null)
            }
            manager?.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(application,channelId)
        builder.setSmallIcon(iconRes)
        builder.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
        builder.setDefaults(0xffffffff.toInt())
        builder.setAutoCancel(true)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setContentIntent(pendingIntent)
        builder.setNumber(1)
        // Only this last setDefaults call takes effect, so no default sound, vibration or light
        // flags stay set on the builder.
        builder.setDefaults(0)
        val notification =  builder.build()
        // Gives an id from 1000 to 1999; for example, a random value of 0.25 gives 1250. A
        // repeated id replaces the notification already shown under it.
        val notifyId = (Math.random()*1000+1000).toInt()
        manager?.notify(notifyId,notification)
    }

}

/*
 * Runs a service in the foreground with an ongoing, low-priority notification on one silent
 * channel. showNotification first makes sure the channel exists, then builds a notification that
 * reopens the app's launch activity and hands it to startForeground. cancelNotification removes
 * the notification by the same fixed id.
 */
package com.selverel.hbld.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * 房间后台服务的常驻通知
 */
object QtyNotificationUtil {

    private const val CHANNEL_ID = "qty_live_room"

    private const val CHANNEL_NAME = "语音房"

    /**
     * Shared by showNotification and cancelNotification; a second showNotification replaces the
     * notification rather than adding another.
     */
    private const val NOTIFICATION_ID = 10086

    /** 创建通知渠道（8.0 起需要），返回用户是否允许本应用发通知 */
    fun notificationEnable(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only once. Later calls leave an existing channel unchanged,
            // so editing the settings below does not reach devices that already have it.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                channel.setSound(null, null)
                channel.enableVibration(false)
                manager.createNotificationChannel(channel)
            }
        }
        // Reflects the app-wide notification switch, not this channel's own setting;
        // showNotification ignores the result.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** 把 service 设为前台服务并显示常驻通知，点击通知回到应用 */
    fun showNotification(context: Context, service: Service, smallIcon: Int, title: String, content: String) {
        notificationEnable(context)
        // Without a launcher activity the intent is null, and the notification then has no tap
        // action.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = launchIntent?.let {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent and refreshes
            // its extras on each call.
            PendingIntent.getActivity(
                context, 0, it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        service.startForeground(NOTIFICATION_ID, notification)
    }

    /** 取消常驻通知 */
    fun cancelNotification(context: Context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }
}

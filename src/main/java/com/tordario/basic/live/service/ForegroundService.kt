/*
 * Runs as a foreground service whose only work is to show an ongoing notification when created.
 * onCreate registers the channel, builds the notification, promotes the service with
 * startForeground and posts the same notification again under the same id. Tapping it opens the
 * activity class supplied by IAppService.
 */
package com.tordario.basic.live.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.tordario.basic.serviceloader.component.app.IAppService
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R

/**
 * 描述：前台Service
 */
class ForegroundService : Service() {
    /**
     * Returning null means clients cannot bind; the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun buildNotification(): Notification {
        val context = applicationContext
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setSmallIcon(R.drawable.app_ic_launcher_round)
        builder.setContentTitle(ResUtils.getString(com.tordario.basic.live.R.string.live_channel_name))
        builder.setContentText(ResUtils.getString(com.tordario.basic.live.R.string.live_keep_alive))
        builder.setWhen(System.currentTimeMillis())
        // IAppService.instance must already be set; a null instance throws here during onCreate.
        val jumpClass = IAppService.instance!!.getJumpClass()
        val intent =
            Intent(this, jumpClass)
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one pending intent across rebuilds;
        // FLAG_IMMUTABLE is required on newer Android versions.
        val pendingIntent = PendingIntent.getActivity(
            this,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT) //设置该通知优先级
        builder.setOngoing(true) //通知常驻
        return builder.build()
    }

    private fun createNotificationChannel() {
        val mNM = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; on older versions this step is skipped and the
        // builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = ResUtils.getString(com.tordario.basic.live.R.string.live_channel_name)
            // Importance is high, but lights, vibration and sound are all turned off, so the
            // notification stays silent.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel =
                NotificationChannel(CHANNEL_ID, channelName, importance)
            mChannel.enableLights(false)
            mChannel.enableVibration(false)
            mChannel.setVibrationPattern(longArrayOf(0))
            mChannel.setSound(null, null)
            mChannel.description = ResUtils.getString(com.tordario.basic.live.R.string.live_description)
            mNM.createNotificationChannel(mChannel)
        }
    }

    private fun startNotification() {
        // The channel must exist before startForeground, or the notification cannot be shown on
        // Android 8 and above.
        createNotificationChannel()
        val notification = buildNotification()
        startForeground(NOTIFICATION_ID, notification)
        val mNM = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNM.notify(NOTIFICATION_ID, notification)
    }

    override fun onCreate() {
        super.onCreate()
        startNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1111
        private const val CHANNEL_ID = "notification_channel_id_01"
    }
}

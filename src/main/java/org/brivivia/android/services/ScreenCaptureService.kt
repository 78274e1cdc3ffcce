/*
 * A foreground service that keeps an ongoing, low-importance notification visible while the screen
 * is shared. onCreate registers the channel, onStartCommand builds the notification on it and
 * moves the service to the foreground, and onDestroy takes it down. Android calls onCreate before
 * onStartCommand, so the channel exists before the notification is posted.
 */
package org.brivivia.android.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * Foreground service for screen capture during calls.
 */
class ScreenCaptureService : Service() {

    companion object {
        private const val CAPTURE_CHANNEL_ID = "screen_capture_channel"
        private const val NOTIFICATION_ID = 1001
    }

    /**
     * Returning null means the service cannot be bound and runs only while started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val channel = NotificationChannel(
            CAPTURE_CHANNEL_ID,
            "Screen Sharing",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Active during screen sharing"
            setShowBadge(false)
        }
        // Repeating this call with the same channel ID does not reset settings the user changed.
        getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildNotification()
        // On Android 14 and later, the foreground start also names the media projection type.
        // On earlier versions it uses NOTIFICATION_ID directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14+ : start in the foreground with a service type
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // The system will not recreate the service after killing it, so sharing never restarts by
        // itself.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // The remove flag also dismisses the ongoing notification.
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    private fun buildNotification(): Notification {
        // The notification is ongoing, so the user cannot swipe it away while sharing lasts.
        return NotificationCompat.Builder(this, CAPTURE_CHANNEL_ID)
            .setContentTitle("Screen Sharing Active")
            .setContentText("Your screen is being shared in a call")
            .setSmallIcon(android.R.drawable.ic_menu_share)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
    }
}

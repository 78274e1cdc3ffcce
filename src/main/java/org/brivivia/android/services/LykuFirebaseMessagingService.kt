package org.brivivia.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.component.ServiceComponentBuilder
import app.hilt.ServiceComponentProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import notifications.NotificationChannelType
import org.brivivia.android.MainActivity
import org.brivivia.android.R
import org.brivivia.android.data.local.SessionStore
import repository.NotificationRepository

/**
 * Lyku FCM service.
 *
 * Handles push notifications via Firebase Cloud Messaging.
 * Supports both notification payloads and data-only payloads.
 *
 * Also registers the FCM token with the backend whenever the token refreshes.
 */
@AndroidEntryPoint
class LykuFirebaseMessagingService : FirebaseMessagingService() {

    companion object

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var notificationRepository: NotificationRepository

    /**
     * Called when a message is received.
     * Handles both data-only and notification+data payloads.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("LykuFCM", "Message received from: ${message.from}")

        // Extract data payload — always available regardless of payload type
        val data = message.data
        val type = data["type"]
        val targetId = data["targetId"]
        val href = data["href"]

        val notification = message.notification

        // The two branches are mutually exclusive. A message with no notification payload and an
        // empty data map shows nothing.
        if (notification != null) {
            // Notification payload — build and show notification
            val title = notification.title ?: "Lyku"
            val body = notification.body ?: ""
            showNotification(title, body, type, targetId, href)
        }

        // If no notification payload was found, fall back to creating one
        // from the data payload (for when notification is null)
        if (message.notification == null && !data.isEmpty()) {
            val title = data["title"] ?: "Lyku"
            val body = data["body"] ?: ""
            showNotification(title, body, type, targetId, href)
        }
    }

    /**
     * Called when the FCM registration token is refreshed.
     * Registers the new token with the Lyku backend.
     */
    override fun onNewToken(token: String) {
        Log.d("LykuFCM", "New FCM token received")
        // Runs on the IO dispatcher. The SupervisorJob keeps one failed registration from
        // cancelling later ones.
        scope.launch {
            registerToken(token)
        }
    }

    /**
     * Register the FCM token with the Lyku backend.
     */
    private suspend fun registerToken(token: String) {
        try {
            // Build raw device info string (manufacturer and model)
            val rawDeviceInfo = "${Build.MANUFACTURER} ${Build.MODEL}"

            // Get app version
            val appVersion = try {
                // A lookup failure yields "unknown" so registration still proceeds.
                packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: Exception) {
                "unknown"
            }

            // Call the backend to register this device's FCM token
            notificationRepository.registerDevice(
                fcmToken = token,
                deviceName = rawDeviceInfo,
                appVersion = appVersion
            )
                .onSuccess {
                    // The token is persisted only after the backend accepts it, so a failed
                    // registration leaves the stored token unchanged.
                    Log.d("LykuFCM", "FCM token registered with backend")
                    // Persist the token locally
                    sessionStore.saveFcmToken(token)
                }
                .onFailure { error ->
                    Log.e("LykuFCM", "Failed to register FCM token: ${error.message}")
                }
        } catch (e: Exception) {
            // Catches anything thrown outside the Result, so a failure never escapes the
            // coroutine.
            Log.e("LykuFCM", "Error registering FCM token", e)
        }
    }

    /**
     * Show a local notification for an incoming FCM message.
     *
     * Embeds deep-link routing data (type, targetId, href) as Intent extras
     * for MainActivity and assigns a channel based on notification type.
     */
    private fun showNotification(
        title: String,
        body: String,
        type: String?,
        targetId: String?,
        href: String?
    ) {
        // Create an intent that opens MainActivity with deep-link data
        val intent = Intent(this, MainActivity::class.java).apply {
            // Starting an activity from a service requires NEW_TASK. CLEAR_TOP reuses an existing
            // MainActivity and drops any activities above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Embed deep-link routing extras from the FCM data payload
            when (type) {
                "ttf_match" -> {
                    putExtra("deepLinkType", "game")
                    putExtra("gameType", "ttf")
                    putExtra("deepLinkId", targetId)
                }
                "game" -> {
                    putExtra("deepLinkType", "game")
                    putExtra("gameType", "ttf")
                    putExtra("deepLinkId", targetId)
                }
                "friend_request", "friend_accepted", "follow" -> {
                    putExtra("deepLinkType", "profile")
                    putExtra("deepLinkId", targetId)
                }
                "chat", "message" -> {
                    putExtra("deepLinkType", "chat")
                    putExtra("deepLinkId", targetId)
                }
                "post", "like", "reply", "comment" -> {
                    putExtra("deepLinkType", "post")
                    putExtra("deepLinkId", targetId)
                }
                "achievement" -> {
                    putExtra("deepLinkType", "achievements")
                }
                else -> {
                    // Generic href
                    if (!href.isNullOrEmpty()) {
                        putExtra("deepLinkHref", href)
                    }
                }
            }
        }
        // The request code is the current time truncated to Int, so each notification gets its own
        // PendingIntent. With one shared code, FLAG_UPDATE_CURRENT would overwrite the extras of
        // notifications already shown. FLAG_IMMUTABLE is mandatory when targeting Android 12 or
        // later.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Map FCM notification type → semantic channel type
        val channelType = when (type?.lowercase()) {
            "chat", "dm", "message" -> NotificationChannelType.Dms
            "call", "call_incoming", "call_missed" -> NotificationChannelType.Calls
            "follow", "friend_request", "friend_accepted" -> NotificationChannelType.Follows
            "reaction", "like", "mention", "comment_mention",
            "reply", "post_reply", "bookmark",
            "post", "comment", "post_mention" -> NotificationChannelType.Mentions
            "ttf_match", "grabba_match", "achievement", "game" -> NotificationChannelType.Achievements
            "forum_reply", "forum", "thread_reply" -> NotificationChannelType.ForumReplies
            "event", "event_reminder" -> NotificationChannelType.Events
            "live", "live_start", "stream_start" -> NotificationChannelType.LiveStarts
            "marketplace", "marketplace_sold", "marketplace_purchased",
            "listing_sold" -> NotificationChannelType.Marketplace
            else -> NotificationChannelType.System
        }

        // Map channel type (by its position in the enum) to notification priority, and pick a category
        val priority = when (channelType.ordinal) {
            // Priority depends on the declaration order of NotificationChannelType, so reordering
            // or inserting entries changes which channels get high or low priority.
            0, 1, 7 -> NotificationCompat.PRIORITY_HIGH
            8 -> NotificationCompat.PRIORITY_LOW
            else -> NotificationCompat.PRIORITY_DEFAULT
        }
        val category = when (channelType) {
            NotificationChannelType.Dms -> NotificationCompat.CATEGORY_MESSAGE
            NotificationChannelType.Calls -> NotificationCompat.CATEGORY_CALL
            NotificationChannelType.System -> NotificationCompat.CATEGORY_STATUS
            NotificationChannelType.Events -> NotificationCompat.CATEGORY_EVENT
            else -> NotificationCompat.CATEGORY_SOCIAL
        }

        val notification = NotificationCompat.Builder(this, channelType.id)
            .setSmallIcon(R.drawable.ic_lyku_round)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(priority)
            .setCategory(category)
            .build()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notifications with the same targetId share an id, so a newer one replaces the older.
        // Without a targetId, the truncated timestamp makes the id effectively unique.
        val id = targetId?.hashCode() ?: System.currentTimeMillis().toInt()
        notificationManager.notify(id + 1000, notification)
    }

    /** Create one notification channel per channel type and delete the old "lyku_notifications" channel. */
    override fun onCreate() {
        // Injected from the application's singleton component before the service starts work.
        val component = (ServiceComponentProvider(this).generatedComponent() as ServiceComponentBuilder).singletonComponent
        sessionStore = component.binding4.get() as SessionStore
        notificationRepository = component.binding6.get() as NotificationRepository
        super.onCreate()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        for (channelType in NotificationChannelType.entries) {
            // Re-creating an existing channel id only updates its label and description.
            // Importance stays as first created.
            NotificationChannel(
                channelType.id,
                channelType.label,
                channelType.importance,
            ).apply {
                description = channelType.description
                // Vibration and lights are enabled only for channels at default importance or
                // higher.
                enableVibration(channelType.importance >= NotificationManager.IMPORTANCE_DEFAULT)
                enableLights(channelType.importance >= NotificationManager.IMPORTANCE_DEFAULT)
            }.also(notificationManager::createNotificationChannel)
        }

        // Remove the old single channel
        runCatching {
            // The deletion is wrapped so that a failure here cannot abort service creation.
            notificationManager.deleteNotificationChannel("lyku_notifications")
        }
    }
}

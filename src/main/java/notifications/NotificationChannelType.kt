/*
 * Lists each notification channel with the id, user-facing name, description and importance it is
 * registered with. The importance values are NotificationManager's IMPORTANCE_ constants.
 */
package notifications

import android.app.NotificationManager

/**
 * The app's notification channels, one per kind of push. The order matters: the messaging service
 * picks a notification's priority by position (Dms, Calls, LiveStarts high; Marketplace low).
 */
enum class NotificationChannelType(val id: String, val label: String, val description: String, val importance: Int) {
    /**
     * Android identifies a channel by its id, so changing an id here creates a separate channel.
     * After a channel exists, the system does not apply a later change to its importance.
     */
    Dms("lyku_dms", "Direct messages", "New messages in your chats", NotificationManager.IMPORTANCE_HIGH),
    Calls("lyku_calls", "Calls", "Incoming and missed calls", NotificationManager.IMPORTANCE_HIGH),
    Follows("lyku_follows", "Follows", "New followers and friend requests", NotificationManager.IMPORTANCE_DEFAULT),
    Mentions("lyku_mentions", "Mentions and replies", "Replies, comments and mentions of your posts", NotificationManager.IMPORTANCE_DEFAULT),
    Achievements("lyku_achievements", "Games and achievements", "Game matches and unlocked achievements", NotificationManager.IMPORTANCE_DEFAULT),
    ForumReplies("lyku_forum_replies", "Forum replies", "Replies in forum threads", NotificationManager.IMPORTANCE_DEFAULT),
    Events("lyku_events", "Events", "Event updates and reminders", NotificationManager.IMPORTANCE_DEFAULT),
    LiveStarts("lyku_live_starts", "Live streams", "Streams going live", NotificationManager.IMPORTANCE_HIGH),
    Marketplace("lyku_marketplace", "Marketplace", "Sales and purchases", NotificationManager.IMPORTANCE_LOW),
    System("lyku_system", "System", "Account and app notices", NotificationManager.IMPORTANCE_DEFAULT),
}

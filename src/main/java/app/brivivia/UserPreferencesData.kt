package app.brivivia

/**
 * Holds a user's settings for appearance, language, motion, scroll limit, per-kind notifications,
 * push and email channels, email digest and quiet hours. Fields that may be left empty are
 * nullable, and on/off switches are plain booleans.
 */
data class UserPreferencesData(
    val theme: String?,
    val mode: String?,
    val language: String?,
    val reduceMovement: Boolean,
    val doomscrollLimit: Int?,
    val notifyMentions: Boolean,
    val notifyReplies: Boolean,
    val notifyLikes: Boolean,
    val notifyFollows: Boolean,
    val notifyFriendRequests: Boolean,
    val notifyDirectMessages: Boolean,
    val notifyGroupActivity: Boolean,
    val notifyAchievements: Boolean,
    val pushEnabled: Boolean,
    val emailEnabled: Boolean,
    val emailDigest: String?,
    val quietHoursStart: Int?,
    val quietHoursEnd: Int?,
    val quietHoursEnabled: Boolean,
)

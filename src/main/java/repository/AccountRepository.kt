/*
 * Declares the suspend calls behind the account's edit-profile and settings screens, each
 * answering with a Result that callers branch on. A new profile picture takes two calls in order:
 * authorizePfpUpload first, then confirmPfpUpload with the upload id from that pair.
 */
package repository

import app.brivivia.BlockedUserData
import app.brivivia.UserPreferencesData

/**
 * The signed-in account's profile, picture, preferences and blocked users, as the edit-profile and
 * settings screens use them.
 */
interface AccountRepository {
    /**
     * All three fields are nullable, so one call can carry any mix of name, bio and chat colour.
     */
    suspend fun updateProfile(name: String?, bio: String?, chatColor: String?): Result<Unit>
    /** Returns the upload id and the upload URL. */
    suspend fun authorizePfpUpload(): Result<Pair<String, String>>
    suspend fun confirmPfpUpload(uploadId: String): Result<Unit>
    suspend fun getUserPreferences(): Result<UserPreferencesData>
    /**
     * Every parameter defaults to null, so a caller names only the settings it passes; the answer
     * is a UserPreferencesData, the same type getUserPreferences gives.
     */
    suspend fun setUserPreferences(
        colorTheme: String? = null,
        themeMode: String? = null,
        language: String? = null,
        reduceMotion: Boolean? = null,
        doomscrollDelayMinutes: Int? = null,
        notifyMentions: Boolean? = null,
        notifyReplies: Boolean? = null,
        notifyLikes: Boolean? = null,
        notifyFollows: Boolean? = null,
        notifyFriendRequests: Boolean? = null,
        notifyDirectMessages: Boolean? = null,
        notifyGroupActivity: Boolean? = null,
        notifyAchievements: Boolean? = null,
        pushEnabled: Boolean? = null,
        emailEnabled: Boolean? = null,
        emailDigest: String? = null,
        quietHoursStart: Int? = null,
        quietHoursEnd: Int? = null,
        quietHoursEnabled: Boolean? = null
    ): Result<UserPreferencesData>
    suspend fun listBlockedUsers(): Result<List<BlockedUserData>>
    /**
     * Takes a numeric user id, while the entries listed by listBlockedUsers come as
     * BlockedUserData.
     */
    suspend fun unblockUser(userId: Long): Result<Unit>
}

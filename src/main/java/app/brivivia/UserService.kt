package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.ConfirmPfpUploadRequest
import com.brivivia.mapi.models.SetUserPreferencesRequest
import com.brivivia.mapi.models.UnblockUserRequest
import com.brivivia.mapi.models.UpdateProfileRequest
import com.brivivia.mapi.models.UserPreferences
import kotlinx.serialization.json.JsonObject

class UserService(private val client: LykuClient) {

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
    ): Result<UserPreferencesData> {
        // Arguments are positional and must keep the constructor's order. The doomscroll delay
        // goes out as text (15 → "15") and quiet hours as Double (22 → 22.0).
        val request = SetUserPreferencesRequest(
            colorTheme,
            themeMode,
            language,
            reduceMotion,
            doomscrollDelayMinutes?.toString(),
            notifyMentions,
            notifyReplies,
            notifyLikes,
            notifyFollows,
            notifyFriendRequests,
            notifyDirectMessages,
            notifyGroupActivity,
            notifyAchievements,
            pushEnabled,
            emailEnabled,
            emailDigest,
            quietHoursStart?.toDouble(),
            quietHoursEnd?.toDouble(),
            quietHoursEnabled
        )
        // Set and get both map through toPreferencesData, so they return the same defaults.
        return client.setUserPreferences(request).map { toPreferencesData(it) }
    }

    /** Returns the upload id and the upload URL. */
    suspend fun authorizePfpUpload(): Result<Pair<String, String>> {
        return client.authorizePfpUpload().map { r -> Pair(r.id, r.url) }
    }

    suspend fun confirmPfpUpload(uploadId: String) =
        client.confirmPfpUpload(ConfirmPfpUploadRequest(uploadId))

    suspend fun getUserPreferences(): Result<UserPreferencesData> {
        // The preferences read takes an empty JSON object as its body.
        return client.getUserPreferences(JsonObject(emptyMap())).map { toPreferencesData(it) }
    }

    suspend fun listBlockedUsers(): Result<List<BlockedUserData>> {
        return client.listBlockedUsers().map { users -> users.map { BlockedUserData(
            it.id,
            it.username,
            it.name,
            it.profilePicture
        ) } }
    }

    suspend fun updateProfile(
        name: String?,
        bio: String?,
        chatColor: String?
    ) = client.updateProfile(UpdateProfileRequest(
            name,
            bio,
            chatColor
        ))

    /**
     * The id is sent as decimal text, so 42 becomes "42"; the response body is dropped.
     */
    suspend fun unblockUser(userId: Long): Result<Unit> {
        return client.unblockUser(UnblockUserRequest(userId.toString())).map { Unit }
    }

    /**
     * Missing fields take fixed defaults: notifications and push on; email, reduced motion and
     * quiet hours off. A doomscroll limit that is not a whole number, e.g. "5.5", becomes null.
     * Quiet hours are truncated, so 22.7 reads as 22.
     */
    private fun toPreferencesData(p: UserPreferences) = UserPreferencesData(
        p.theme,
        p.mode,
        p.language,
        p.reduceMovement ?: false,
        p.doomscrollLimit?.toIntOrNull(),
        p.notifyMentions ?: true,
        p.notifyReplies ?: true,
        p.notifyLikes ?: true,
        p.notifyFollows ?: true,
        p.notifyFriendRequests ?: true,
        p.notifyDirectMessages ?: true,
        p.notifyGroupActivity ?: true,
        p.notifyAchievements ?: true,
        p.pushEnabled ?: true,
        p.emailEnabled ?: false,
        p.emailDigest,
        p.quietHoursStart?.toInt(),
        p.quietHoursEnd?.toInt(),
        p.quietHoursEnabled ?: false
    )

}

/*
 * Implements repository.AccountRepository on top of LykuClient. Each method builds a request model
 * from its arguments, calls the client, and maps the client's Result into app-side data types. A
 * client failure passes through the map calls unchanged. Preference reads and writes both go
 * through toPreferencesData. confirmPfpUpload takes an upload id like the one authorizePfpUpload
 * returns.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.ConfirmPfpUploadRequest
import com.brivivia.mapi.models.SetUserPreferencesRequest
import com.brivivia.mapi.models.UnblockUserRequest
import com.brivivia.mapi.models.UpdateProfileRequest
import com.brivivia.mapi.models.UserPreferences
import kotlinx.serialization.json.JsonObject

class UserService(private val client: LykuClient) : repository.AccountRepository {

    override suspend fun setUserPreferences(
        colorTheme: String?,
        themeMode: String?,
        language: String?,
        reduceMotion: Boolean?,
        doomscrollDelayMinutes: Int?,
        notifyMentions: Boolean?,
        notifyReplies: Boolean?,
        notifyLikes: Boolean?,
        notifyFollows: Boolean?,
        notifyFriendRequests: Boolean?,
        notifyDirectMessages: Boolean?,
        notifyGroupActivity: Boolean?,
        notifyAchievements: Boolean?,
        pushEnabled: Boolean?,
        emailEnabled: Boolean?,
        emailDigest: String?,
        quietHoursStart: Int?,
        quietHoursEnd: Int?,
        quietHoursEnabled: Boolean?
    ): Result<UserPreferencesData> {
        // The arguments are positional, so their order must match the SetUserPreferencesRequest
        // constructor; many are Boolean?, so a swap would still compile. Delay 30 is sent as "30",
        // quiet hour 22 as 22.0, and nulls stay null.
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
        return client.setUserPreferences(request).map { toPreferencesData(it) }
    }

    /** Returns the upload id and the upload URL. */
    override suspend fun authorizePfpUpload(): Result<Pair<String, String>> {
        return client.authorizePfpUpload().map { r -> Pair(r.id, r.url) }
    }

    /**
     * Returns the client's result as is, with no mapping.
     */
    override suspend fun confirmPfpUpload(uploadId: String) =
        client.confirmPfpUpload(ConfirmPfpUploadRequest(uploadId))

    override suspend fun getUserPreferences(): Result<UserPreferencesData> {
        // Sends an empty JsonObject as the request argument.
        return client.getUserPreferences(JsonObject(emptyMap())).map { toPreferencesData(it) }
    }

    override suspend fun listBlockedUsers(): Result<List<BlockedUserData>> {
        // Copies id, username, name and profilePicture into BlockedUserData in that order, and an
        // empty list stays empty.
        return client.listBlockedUsers().map { users -> users.map { BlockedUserData(
            it.id,
            it.username,
            it.name,
            it.profilePicture
        ) } }
    }

    /**
     * Positional request, and the client's result is returned unmapped.
     */
    override suspend fun updateProfile(
        name: String?,
        bio: String?,
        chatColor: String?
    ) = client.updateProfile(UpdateProfileRequest(
            name,
            bio,
            chatColor
        ))

    override suspend fun unblockUser(userId: Long): Result<Unit> {
        // The id is sent as a decimal string, so 42L becomes "42". The response content is dropped
        // and success becomes Unit.
        return client.unblockUser(UnblockUserRequest(userId.toString())).map { Unit }
    }

    /**
     * Null server fields get defaults: reduceMovement, emailEnabled and quietHoursEnabled become
     * false, while each notify flag and pushEnabled becomes true. A doomscrollLimit of "30" parses
     * to 30, but a non-numeric string gives null. Quiet hours are truncated toward zero, so 22.7
     * becomes 22.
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

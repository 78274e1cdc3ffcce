/*
 * Presence-offline event with a nullable user id, a nullable JSON payload and a timestamp.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class PresenceOfflineEvent(
    val userId: String?,
    val data: JsonObject?,
    val ts: Long,
) : ChatEvent() {
    override fun toString(): String = "PresenceOffline(userId=$userId, data=$data, ts=$ts)"
}

/*
 * Presence-online event with a nullable user id, a nullable JSON payload and a timestamp.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class PresenceOnlineEvent(
    val userId: String?,
    val data: JsonObject?,
    val ts: Long,
) : ChatEvent() {
    override fun toString(): String = "PresenceOnline(userId=$userId, data=$data, ts=$ts)"
}

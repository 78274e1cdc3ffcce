/*
 * Notification event holding a required JSON payload and a timestamp.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class NotificationEvent(val data: JsonObject, val ts: Long) : ChatEvent() {
    override fun toString(): String = "Notification(data=$data, ts=$ts)"
}

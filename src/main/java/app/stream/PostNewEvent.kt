/*
 * New-post event with a required JSON payload and a timestamp, but no id field.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class PostNewEvent(
    val data: JsonObject,
    val ts: Long,
) : ChatEvent() {
    override fun toString(): String = "PostNew(data=$data, ts=$ts)"
}

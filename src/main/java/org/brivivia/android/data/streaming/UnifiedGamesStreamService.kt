/*
 * A nested serializable type models one JSON stream message tagged with match, farm and user ids.
 */
package org.brivivia.android.data.streaming

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

class UnifiedGamesStreamService {

    /**
     * All fields default to null, so a message lacking any key still decodes.
     */
    @Serializable
    data class StreamEventJson(
        val authenticated: Boolean? = null,
        val topic: String? = null,
        val event: String? = null,
        val data: JsonObject? = null,
        val matchId: String? = null,
        val farmId: String? = null,
        val userId: String? = null,
        val ts: Long? = null,
    )
}

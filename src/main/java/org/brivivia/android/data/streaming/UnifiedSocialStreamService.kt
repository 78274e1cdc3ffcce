/*
 * A nested serializable type models one JSON stream message tagged with chat, post and user ids.
 */
package org.brivivia.android.data.streaming

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

class UnifiedSocialStreamService {

    /**
     * Null defaults let partial messages decode, and data stays an untyped JsonObject rather than
     * a fixed class.
     */
    @Serializable
    data class StreamEventJson(
        val authenticated: Boolean? = null,
        val topic: String? = null,
        val event: String? = null,
        val data: JsonObject? = null,
        val chatId: String? = null,
        val postId: String? = null,
        val userId: String? = null,
        val ts: Long? = null,
    )
}

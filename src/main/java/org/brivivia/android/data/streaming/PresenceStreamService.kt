/*
 * Holds private serializable shapes for presence stream events; each event names its kind and may
 * carry one presence, a list, or neither.
 */
package org.brivivia.android.data.streaming

import kotlinx.serialization.Serializable

class PresenceStreamService(
) {
    @Serializable
    private data class PresenceEventJson(
        val event: String,
        val presence: PresenceJson? = null,
        val presences: List<PresenceJson>? = null,
    )

    /**
     * Only userId is required; the other fields default to null, so the decoder accepts JSON
     * missing those keys.
     */
    @Serializable
    private data class PresenceJson(
        val userId: String,
        val status: String? = null,
        val lastSeen: String? = null,
        val statusMessage: String? = null,
    )

}

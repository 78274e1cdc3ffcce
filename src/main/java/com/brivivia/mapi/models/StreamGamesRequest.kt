/*
 * Serializable request with a required action and optional topic, match and farm ids that default
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StreamGamesRequest(
    val action: String,
    val topic: String? = null,
    val matchId: String? = null,
    val farmId: String? = null
)

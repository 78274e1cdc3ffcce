/*
 * Serializable stream event where topic, event and integer ts are required; data stays an unparsed
 * JsonObject, and matchId, farmId and userId default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class StreamGamesEvent(
    val topic: String,
    val event: String,
    val data: JsonObject? = null,
    val matchId: String? = null,
    val farmId: String? = null,
    val userId: String? = null,
    val ts: Int,
)

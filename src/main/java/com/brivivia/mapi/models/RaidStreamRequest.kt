/*
 * Serializable payload naming a source and a target stream ID, both required when decoded.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RaidStreamRequest(
    val fromStreamId: String,
    val toStreamId: String
)

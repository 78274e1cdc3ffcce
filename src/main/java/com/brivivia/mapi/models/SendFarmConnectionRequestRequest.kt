/*
 * Serializable request to connect to another farm in a given direction; edge, offset and mirroring
 * default to null and are optional.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendFarmConnectionRequestRequest(
    val toFarm: String,
    val direction: String,
    val toEdge: String? = null,
    val alignmentOffset: Double? = null,
    val mirrored: Boolean? = null
)

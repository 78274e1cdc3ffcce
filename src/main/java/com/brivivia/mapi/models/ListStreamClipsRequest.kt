/*
 * Serializable request pairing a required stream identifier with optional, null-defaulted limit
 * and offset.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListStreamClipsRequest(
    val streamId: String,
    val limit: Int? = null,
    val offset: Int? = null
)

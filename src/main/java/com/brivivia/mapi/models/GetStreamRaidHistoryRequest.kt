/*
 * Serializable request for a stream's raid history, where limit may be omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStreamRaidHistoryRequest(
    val streamId: String,
    val limit: Int? = null
)

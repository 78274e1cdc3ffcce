/*
 * Serializable request for listing live streams; each field is optional and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListLiveStreamsRequest(
    val categoryId: String? = null,
    val cursor: String? = null,
    val limit: Int? = null,
)

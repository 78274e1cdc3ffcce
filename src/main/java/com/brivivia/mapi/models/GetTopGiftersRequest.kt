/*
 * Serializable request keyed by creatorId, with an optional limit that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTopGiftersRequest(
    val creatorId: String,
    val limit: Int? = null
)

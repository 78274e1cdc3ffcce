/*
 * Serializable response with a required list of listing items and an optional nextCursor
 * defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListMyListingsResponse(
    public val listings: List<ListMyListingsResponseListingsItem>,
    public val nextCursor: String? = null,
)

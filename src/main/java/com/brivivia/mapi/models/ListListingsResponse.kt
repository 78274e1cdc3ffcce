/*
 * Serializable page of listing items with an optional nextCursor, null by default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListListingsResponse(
    val listings: List<ListListingsResponseListingsItem>,
    val nextCursor: String? = null
)

/*
 * Serializable set of optional listing query inputs (category, text query, type, price bounds,
 * paging cursor, limit and sort key), each defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListListingsRequest(
    val category: String? = null,
    val query: String? = null,
    val type: String? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val cursor: String? = null,
    val limit: Int? = null,
    val sortBy: String? = null,
)

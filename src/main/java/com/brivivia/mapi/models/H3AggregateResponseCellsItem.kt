package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * One H3 cell and how many points fell into it; h3Index and count are required.
 */
@Serializable
data class H3AggregateResponseCellsItem(
    val h3Index: String,
    val count: Int,
    val lat: Double? = null,
    val lon: Double? = null
)

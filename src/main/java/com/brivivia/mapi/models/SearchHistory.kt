/*
 * Records a user's past search, serializable: the query, required coordinates and creation time,
 * plus optional result name, address and osmId.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchHistory(
    val id: String,
    val userId: String,
    val query: String,
    val resultName: String? = null,
    val resultAddress: String? = null,
    val lat: Double,
    val lon: Double,
    val osmId: String? = null,
    val created: String,
)

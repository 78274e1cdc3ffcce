/*
 * Serializable payload: query, lat and lon are required; result name, address and osmId default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AddSearchHistoryRequest(
    val query: String,
    val resultName: String? = null,
    val resultAddress: String? = null,
    val lat: Double,
    val lon: Double,
    val osmId: String? = null
)

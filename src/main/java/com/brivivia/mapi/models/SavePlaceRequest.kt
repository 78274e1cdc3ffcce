/*
 * Serializable payload where name, lat, lon and placeType are required, while address, osmId and
 * icon default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SavePlaceRequest(
    val name: String,
    val address: String? = null,
    val lat: Double,
    val lon: Double,
    val placeType: String,
    val osmId: String? = null,
    val icon: String? = null,
)

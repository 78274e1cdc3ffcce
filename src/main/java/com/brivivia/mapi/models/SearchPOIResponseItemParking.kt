/*
 * Optional parking availability and hourly price; absent fields decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchPOIResponseItemParking(
    val availableSpaces: Double? = null,
    val pricePerHour: Double? = null
)

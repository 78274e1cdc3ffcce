/*
 * Optional EV charging details for a search result; absent fields decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchPOIResponseItemEvCharging(
    val availablePorts: Double? = null,
    val maxPowerKw: Double? = null,
    val connectorTypes: List<String>? = null
)

/*
 * Serializable result flag for fulfilling a traveler request, with traveler, reward and message
 * defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class FulfillTravelerRequestResponse(
    val success: Boolean,
    val traveler: FarmTraveler? = null,
    val reward: FarmInventory? = null,
    val message: String? = null,
)

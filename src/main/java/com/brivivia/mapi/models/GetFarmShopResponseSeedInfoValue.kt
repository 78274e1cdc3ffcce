/*
 * Serializable seed details: display name, grow time in minutes, description.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFarmShopResponseSeedInfoValue(
    val name: String,
    val growTimeMinutes: Int,
    val description: String
)

/*
 * Serializable seed shop entry with item id, buy price, grow minutes and description.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFarmShopResponseSeedsItem(
    val itemId: String,
    val name: String,
    val buyPrice: Int,
    val growTimeMinutes: Int,
    val description: String
)

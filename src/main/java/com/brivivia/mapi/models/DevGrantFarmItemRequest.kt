/*
 * Serializable request naming an item type, item id and integer quantity.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DevGrantFarmItemRequest(
    val itemType: String,
    val itemId: String,
    val quantity: Int,
)

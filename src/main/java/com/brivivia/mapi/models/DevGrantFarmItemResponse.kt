/*
 * Serializable reply pairing a success flag with the item's resulting quantity.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DevGrantFarmItemResponse(
    val success: Boolean,
    val newQuantity: Int,
)

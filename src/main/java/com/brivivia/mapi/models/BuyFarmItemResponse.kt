/*
 * Serializable purchase result carrying a success flag, the updated gold and quantity, and a
 * message.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class BuyFarmItemResponse(
    val success: Boolean,
    val newGold: Int,
    val newQuantity: Int,
    val message: String
)

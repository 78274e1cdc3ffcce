/*
 * Serializable result of a sale, with a success flag, the newGold and newQuantity integers, and a
 * message.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SellFarmItemResponse(
    val success: Boolean,
    val newGold: Int,
    val newQuantity: Int,
    val message: String
)

/*
 * Serializable request giving the id of one farm item and the quantity to sell.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SellFarmItemRequest(
    val itemId: String,
    val quantity: Int
)

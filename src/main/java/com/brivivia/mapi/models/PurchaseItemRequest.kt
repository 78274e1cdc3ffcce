/*
 * Serializable body naming an item to buy, with quantity optionally null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseItemRequest(
    val item: String,
    val quantity: Int? = null
)

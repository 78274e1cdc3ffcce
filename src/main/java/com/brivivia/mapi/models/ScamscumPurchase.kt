/*
 * Pairs an item name with a count; decoding needs both fields present.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ScamscumPurchase(
    val item: String,
    val count: Int //Number of items
)

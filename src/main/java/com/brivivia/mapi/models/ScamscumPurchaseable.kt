/*
 * Serializable purchasable item: base price and buy limit are required, while trust, multiplier
 * and customer fields are nullable and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ScamscumPurchaseable(
    val id: String,
    val name: String,
    val trust: Double? = null,
    val basePrice: Double,
    val priceMult: Double? = null,
    val custPrice: Double? = null,
    val custBuyChance: Double? = null,
    val maxBuys: Int
)

/*
 * Serializable record of one pack's amounts, price and sale status.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetElectrumPricesResponsePacksItem(
    val id: String,
    val name: String,
    val baseAmount: Double,
    val bonusAmount: Double,
    val electrumAmount: Double,
    val price: Double,
    val currency: String,
    val originalPrice: Double? = null,
    val onSale: Boolean
)

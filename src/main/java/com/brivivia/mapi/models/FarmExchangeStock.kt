/*
 * Serializable record of one user's stock amount on an exchange, where only lastReset may be left
 * out.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class FarmExchangeStock(
    val id: String,
    val exchangeId: String,
    val user: String,
    val stock: Double,
    val lastReset: String? = null,
    val created: String
)

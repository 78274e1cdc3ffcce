/*
 * Holds a kotlinx-serializable crafting outcome with quantities and a status message.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CraftSubstrateResponse(
    val success: Boolean,
    val substrateQuantity: Int,
    val euclidiumRemaining: Int,
    val message: String
)

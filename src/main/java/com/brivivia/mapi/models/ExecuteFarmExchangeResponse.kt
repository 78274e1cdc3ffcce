/*
 * Serializable farm exchange outcome: success flag, message text and updated stock count.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ExecuteFarmExchangeResponse(
    val success: Boolean,
    val message: String,
    val newStock: Int
)

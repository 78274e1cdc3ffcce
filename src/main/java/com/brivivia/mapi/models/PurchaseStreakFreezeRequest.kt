/*
 * Serializable request body with a single string `type` field.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseStreakFreezeRequest(
    val type: String
)

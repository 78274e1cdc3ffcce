/*
 * Serializable holder for two integer counts, stored and totalRemaining, read through
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReplenishOneTimeKeysResponse(
    val stored: Int,
    val totalRemaining: Int
)

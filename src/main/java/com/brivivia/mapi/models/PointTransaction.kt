/*
 * Serializable record tying a user to an amount and its source; sourceId may be omitted, becoming
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PointTransaction(
    val id: String,
    val userId: String,
    val amount: Double,
    val source: String,
    val sourceId: String? = null,
    val created: String,
)

/*
 * One serializable points transaction; absent sourceType and sourceId default to null when
 * decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPointsHistoryResponseTransactionsItem(
    val id: String,
    val amount: Int,
    val reason: String,
    val sourceType: String? = null,
    val sourceId: String? = null,
    val created: String
)

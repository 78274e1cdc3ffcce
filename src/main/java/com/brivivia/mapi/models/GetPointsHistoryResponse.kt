/*
 * Serializable response holding a list of points transactions and a hasMore flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPointsHistoryResponse(val transactions: List<GetPointsHistoryResponseTransactionsItem>, val hasMore: Boolean)

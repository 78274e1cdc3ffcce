/*
 * Holds optional cursor and limit values for paging a points-history request; both default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPointsHistoryRequest(
    val cursor: String? = null,
    val limit: Int? = null,
)

/*
 * Serializable list of report items plus an integer total; both are required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListReportsResponse(
    val reports: List<ListReportsResponseReportsItem>,
    val total: Int
)

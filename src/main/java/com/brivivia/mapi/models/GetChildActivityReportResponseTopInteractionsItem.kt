/*
 * Serializable entry pairing a user ID with its interaction count, both optional.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChildActivityReportResponseTopInteractionsItem(
    val userId: String? = null,
    val interactionCount: Int? = null
)

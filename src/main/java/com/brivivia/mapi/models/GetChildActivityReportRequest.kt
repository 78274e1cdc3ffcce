/*
 * Serializable request with a required childId and two optional date strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChildActivityReportRequest(
    val childId: String,
    val startDate: String? = null,
    val endDate: String? = null
)

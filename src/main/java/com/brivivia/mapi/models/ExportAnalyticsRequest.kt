/*
 * Serializable analytics export request; the date range and format are plain, unparsed strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ExportAnalyticsRequest(
    val startDate: String,
    val endDate: String,
    val format: String,
    val dataTypes: List<String>
)

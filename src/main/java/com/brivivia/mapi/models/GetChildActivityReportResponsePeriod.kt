/*
 * Serializable report period; start and end stay null when absent from input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChildActivityReportResponsePeriod(
    val start: String? = null,
    val end: String? = null
)

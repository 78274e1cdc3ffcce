/*
 * Serializable activity report for one child, nesting period, daily breakdown and top interaction
 * records.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless childId and totalScreenTime are present; every other field defaults to
 * null.
 */
@Serializable
data class GetChildActivityReportResponse(
    val childId: String,
    val period: GetChildActivityReportResponsePeriod? = null,
    val totalScreenTime: Int,
    val dailyBreakdown: List<GetChildActivityReportResponseDailyBreakdownItem>? = null,
    val topInteractions: List<GetChildActivityReportResponseTopInteractionsItem>? = null,
    val flaggedContent: Int? = null
)

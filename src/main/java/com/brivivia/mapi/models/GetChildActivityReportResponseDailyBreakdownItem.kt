/*
 * One daily report row; all fields default to null, so decoding tolerates missing keys.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChildActivityReportResponseDailyBreakdownItem(
    val date: String? = null,
    val screenTime: Int? = null,
    val postsViewed: Int? = null,
    val messagesCount: Int? = null
)

/*
 * Promo dismissal payload; like the click request, it holds just an impression token.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportPromoDismissRequest(
    val impressionToken: String
)

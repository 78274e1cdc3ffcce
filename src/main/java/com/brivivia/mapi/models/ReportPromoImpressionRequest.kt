/*
 * Serializable request body that carries one impression token for a promo report.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportPromoImpressionRequest(
    val impressionToken: String
)

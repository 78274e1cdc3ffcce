/*
 * Promo click report payload, carrying only the impression token string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportPromoClickRequest(
    val impressionToken: String
)

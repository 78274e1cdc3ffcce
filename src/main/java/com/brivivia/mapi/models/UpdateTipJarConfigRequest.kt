/*
 * Serializable partial tip jar settings update; every field defaults to null, so callers may
 * supply any subset.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTipJarConfigRequest(
    val enabled: Boolean? = null,
    val minimumAmount: Int? = null,
    val suggestedAmounts: List<Int>? = null,
    val thankYouMessage: String? = null,
    val allowMessages: Boolean? = null,
    val acceptedCurrencies: List<String>? = null
)

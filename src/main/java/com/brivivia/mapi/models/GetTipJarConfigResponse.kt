/*
 * Tip jar settings decoded with kotlinx.serialization; only enabled is required, and the other
 * fields default to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTipJarConfigResponse (
    val enabled: Boolean,
    val minimumAmount: Int? = null,
    val suggestedAmounts: List<Int>? = null,
    val thankYouMessage: String? = null,
    val allowMessages: Boolean? = null,
    val acceptedCurrencies: List<String>? = null,
)

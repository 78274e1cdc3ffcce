/*
 * Holds one user's tip jar settings for kotlinx serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so input may leave them out.
 */
@Serializable
data class TipJarConfig(
    val userId: String,
    val enabled: Boolean,
    val minAmount: Double? = null,
    val suggestedAmounts: List<Double>? = null,
    val thankYouMessage: String? = null,
    val stripeConnectAccountId: String? = null,
    val created: String,
    val updated: String? = null
)

package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails when either is absent.
 */
@Serializable
data class CreateLykuPlusCheckoutResponse(
    val checkoutUrl: String,
    val sessionId: String
)

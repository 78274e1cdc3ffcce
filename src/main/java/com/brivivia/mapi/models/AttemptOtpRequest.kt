/*
 * Serializable request body for an OTP attempt; totpCode may be omitted and then defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AttemptOtpRequest(
    val code: String, val email: String, val token: String, val totpCode: String? = null
)

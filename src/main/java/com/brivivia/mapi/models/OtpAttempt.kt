/*
 * Serializable record of one OTP attempt, its user, IP, outcome and email request.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class OtpAttempt (
    val id: String,
    val userId: String,
    val ip: String,
    val created: String,
    val success: Boolean,
    val loginEmailRequestId: String
)

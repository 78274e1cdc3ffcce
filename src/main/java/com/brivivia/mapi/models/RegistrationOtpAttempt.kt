/*
 * Serializable attempt record; userId and registrationEmailRequestId default to null, so decoded
 * input may omit them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationOtpAttempt(
    val id: String,
    val userId: String? = null,
    val ip: String,
    val created: String,
    val success: Boolean,
    val registrationEmailRequestId: String? = null
)

/*
 * Serializable record tying a hash and creation string to a registration email request id and user
 * id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationOtp(
    val created: String,
    val hash: String,
    val registrationEmailRequestId: String,
    val userId: String
)

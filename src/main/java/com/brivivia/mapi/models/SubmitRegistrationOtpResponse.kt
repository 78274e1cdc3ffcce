/*
 * Response to a registration code submission, carrying only the session identifier.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitRegistrationOtpResponse (
    val sessionId: String
)

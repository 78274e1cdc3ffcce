/*
 * Serializable model carrying a single sessionId string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AttemptOtpResponse(
    val sessionId: String
)

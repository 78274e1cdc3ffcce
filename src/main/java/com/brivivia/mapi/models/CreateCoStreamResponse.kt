/*
 * Serializable reply whose only field is a session identifier string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateCoStreamResponse(
    val sessionId: String,
)

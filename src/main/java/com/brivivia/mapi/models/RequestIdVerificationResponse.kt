/*
 * Serializable model with one required string, sessionUrl; decoding fails when it is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestIdVerificationResponse(
    val sessionUrl: String
)

/*
 * Serializable payload of provider, code and state for completing an OAuth login.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CompleteOAuthLoginRequest(
    val provider: String,
    val code: String,
    val state: String,
)

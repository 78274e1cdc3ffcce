package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request to initiate OAuth login flow.
 */
@Serializable
data class InitiateOAuthLoginRequest(
    val provider: String,
    val redirectUri: String? = null
)

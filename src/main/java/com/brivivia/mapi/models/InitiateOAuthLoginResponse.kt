/*
 * Serializable value pairing an authorization URL with a state string, both required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class InitiateOAuthLoginResponse(
    val authUrl: String,
    val state: String
)

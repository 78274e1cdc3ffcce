/*
 * Carries a token, url, room name and display name; decoding fails if any of them is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetCallTokenResponse(
    val token: String,
    val url: String,
    val roomName: String,
    val displayName: String
)

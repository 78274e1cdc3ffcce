/*
 * Serializable result with a success flag; a missing email decodes as null through its default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LinkOAuthAccountResponse(
    val success: Boolean,
    val email: String? = null
)

/*
 * Serializable payload of three required strings: provider, code and state.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LinkOAuthAccountRequest(
    val provider: String,
    val code: String,
    val state: String
)

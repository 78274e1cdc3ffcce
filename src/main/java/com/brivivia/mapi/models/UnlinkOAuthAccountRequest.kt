/*
 * Serializable request body that names, as a plain string, the provider to unlink.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UnlinkOAuthAccountRequest(
    val provider: String
)

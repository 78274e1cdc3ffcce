/*
 * Serializable response holding a download URL and its expiry, both as plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LoadPngtuberSourceResponse(
    val downloadUrl: String,
    val expiresAt: String
)

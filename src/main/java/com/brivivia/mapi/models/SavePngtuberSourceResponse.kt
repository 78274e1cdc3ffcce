/*
 * Serializable response with an upload URL, a storage key and an expiry, all held as plain
 * strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SavePngtuberSourceResponse(
    val uploadUrl: String,
    val storageKey: String,
    val expiresAt: String
)

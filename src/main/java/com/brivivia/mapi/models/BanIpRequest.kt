/*
 * Serializable body for banning an IP address; reason and expiry may be absent and then default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable data class BanIpRequest(
    val ip: String,
    val reason: String? = null,
    val expiresAt: String? = null,
)

/*
 * Serializable ban record for one IP address; the reason, the banner and the expiry default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class IpBan(
    val id: String,
    val ip: String,
    val reason: String? = null,
    val bannedBy: String? = null,
    val expiresAt: String? = null,
    val created: String
)

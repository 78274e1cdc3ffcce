/*
 * Serializable access-check reply; hasAccess is required, while tier and expiry fall back to null
 * when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckCreatorSubscriptionAccessResponse (
    val hasAccess: Boolean,
    val tier: CheckCreatorSubscriptionAccessResponseTier? = null,
    val expiresAt: String? = null
)

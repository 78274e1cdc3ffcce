/*
 * Serializable storage-status payload with byte usage and limit as Int, tier, save count, and an
 * optional expiry defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetZoidStorageStatusResponse(
    val currentUsageBytes: Int,
    val storageLimitBytes: Int,
    val subscriptionTier: String,
    val subscriptionExpires: String? = null,
    val saveCount: Int,
)

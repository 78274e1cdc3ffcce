/*
 * Serializable snapshot of storage used against the byte limit, with subscription tier, optional
 * expiry and save count.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class ZoidStorageStatus(
    val currentUsageBytes: Long,
    val storageLimitBytes: Long,
    val subscriptionTier: String,
    val subscriptionExpires: String? = null,
    val saveCount: Int
)

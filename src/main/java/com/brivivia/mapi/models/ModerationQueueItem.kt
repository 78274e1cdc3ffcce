/*
 * Describes one moderation queue entry as a serializable value, with scan, user, reason, claim and
 * resolution fields left null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless every field without a default is present, while the defaulted nullable
 * fields may be omitted and then become null.
 */
@Serializable
data class ModerationQueueItem(
    val id: String,
    val scanId: String? = null,
    val contentType: String,
    val contentId: String,
    val userId: String? = null,
    val reason: String? = null,
    val priority: String,
    val status: String,
    val claimedBy: String? = null,
    val claimedAt: String? = null,
    val resolvedBy: String? = null,
    val resolvedAt: String? = null,
    val resolution: String? = null,
    val created: String,
)

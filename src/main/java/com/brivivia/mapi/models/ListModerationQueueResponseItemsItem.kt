/*
 * Holds one moderation queue entry for kotlinx.serialization; decoding fails unless id, contentId,
 * contentType, status, priority and created are present, while other fields fall back to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListModerationQueueResponseItemsItem(
    val id: String,
    val contentId: String,
    val contentType: String,
    val authorId: String? = null,
    val status: String,
    val priority: String,
    val aiConfidence: Double? = null,
    val aiCategories: List<String>? = null,
    val reportCount: Int? = null,
    val claimedBy: String? = null,
    val created: String
)

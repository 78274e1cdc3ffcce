package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key, even resolvedAt, is missing.
 */
@Serializable
data class ListUptimeIncidentsResponseItem(
    val id: String,
    val service: String,
    val endpoint: String,
    val status: String,
    val severity: String,
    val title: String,
    val description: String,
    val startedAt: String,
    val resolvedAt: String,
    val created: String,
    val updates: List<ListUptimeIncidentsResponseItemUpdatesItem>
)

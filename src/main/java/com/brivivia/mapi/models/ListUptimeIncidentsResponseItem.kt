package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only resolvedAt has a default (null while the incident is open); decoding fails if any other key is missing.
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
    val resolvedAt: String? = null,
    val created: String,
    val updates: List<ListUptimeIncidentsResponseItemUpdatesItem>
)

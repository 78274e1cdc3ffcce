/*
 * Holds one service incident as a kotlinx-serializable record; endpoint, description and
 * resolvedAt fall back to null when absent from decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UptimeIncident(
    val id: String,
    val service: String,
    val endpoint: String? = null,
    val status: String,
    val severity: String,
    val title: String,
    val description: String? = null,
    val startedAt: String,
    val resolvedAt: String? = null,
    val created: String
)

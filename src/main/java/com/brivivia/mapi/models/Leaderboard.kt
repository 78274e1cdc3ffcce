/*
 * Models a serializable leaderboard record with required identity fields and optional display
 * settings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so input lacking them still decodes.
 */
@Serializable
data class Leaderboard(
    val game: String,
    val description: String? = null,
    val owner: String,
    val id: String,
    val title: String? = null,
    val creator: String,
    val created: String,
    val updated: String,
    val columnNames: List<String>? = null,
    val columnFormats: List<String>? = null,
    val columnOrders: List<String>? = null,
    val `public`: Boolean? = null
)

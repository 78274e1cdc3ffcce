/*
 * Describes one experiment variant as a serializable record; defaulted fields may be absent from
 * input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * config stays a raw JSON object.
 */
@Serializable
data class FeedExperiment(
    val id: String,
    val name: String,
    val description: String? = null,
    val variant: String,
    val config: JsonObject? = null,
    val startedAt: String? = null,
    val endedAt: String? = null,
    val active: Boolean,
    val created: String,
)

/*
 * Carries an analytics tracking request for kotlinx JSON serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Only action lacks a default, so callers must pass it; it accepts any JSON value.
 */
@Serializable
data class TrackAnalyticRequest(
    val action: JsonElement?,
    val component: String? = null,
    val url: String? = null,
    val data: JsonObject? = null
)

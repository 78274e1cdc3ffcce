/*
 * Carries optional For You feed settings as a serializable request, and every field defaults to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * topicWeights stays untyped JSON rather than a typed map.
 */
@Serializable
data class UpdateForYouFeedSettingsRequest(
    val enabled: Boolean? = null,
    val showExplainability: Boolean? = null,
    val topicWeights: JsonObject? = null,
    val blockedTopics: List<String>? = null,
    val diversityLevel: String? = null,
)

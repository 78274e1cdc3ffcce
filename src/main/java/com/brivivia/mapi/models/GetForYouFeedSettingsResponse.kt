/*
 * Serializable feed-settings response in which only topic weights and blocked topics may be
 * missing and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GetForYouFeedSettingsResponse(
    val enabled: Boolean,
    val showExplainability: Boolean,
    val topicWeights: JsonObject? = null,
    val blockedTopics: List<String>? = null,
    val diversityLevel: String
)

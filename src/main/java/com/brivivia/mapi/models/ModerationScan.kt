/*
 * Holds one moderation scan of a piece of content as a serializable record, pairing its scores and
 * detection flag with the action taken.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only id, contentType, contentId, action and created are required; every other field defaults to
 * null when absent from decoded input.
 */
@Serializable
data class ModerationScan(
    val id: String,
    val contentType: String,
    val contentId: String,
    val userId: String? = null,
    val toxicityScore: Double? = null,
    val spamScore: Double? = null,
    val nsfwScore: Double? = null,
    val csamDetected: Boolean? = null,
    val categories: JsonObject? = null,
    val action: String,
    val autoModRuleId: String? = null,
    val created: String
)

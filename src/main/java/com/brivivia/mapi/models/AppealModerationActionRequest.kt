/*
 * Serializable payload pairing a content identifier with the reason for appealing moderation.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AppealModerationActionRequest(
    val contentId: String,
    val reason: String
)

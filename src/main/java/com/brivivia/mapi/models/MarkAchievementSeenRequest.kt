/*
 * Serializable request carrying the one achievement identifier to mark as seen.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MarkAchievementSeenRequest(
    val achievementId: String,
)

/*
 * Serializable model of one achievement grant to a user.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only game and updated may be absent, defaulting to null.
 */
@Serializable
data class AchievementGrant(
    val achievement: String,
    val user: String,
    val granted: String,
    val game: Double? = null,
    val updated: String? = null,
)

/*
 * Record of an achievement granted to a user, convertible by kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The three nullable fields have defaults, so decoding succeeds when input omits them.
 */
@Serializable
data class UserAchievementGrant(
    val id: String,
    val userId: String,
    val achievementId: String,
    val grantedAt: String,
    val tripId: String? = null,
    val valueAtGrant: Double? = null,
    val seen: Boolean? = null
)

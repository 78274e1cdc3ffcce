/*
 * Serializable record of one achievement grant; trip, value-at-grant and seen default to null, so
 * decoding accepts input without them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyAchievementsResponseEarnedItemGrant(
    val id: String,
    val userId: String,
    val achievementId: String,
    val grantedAt: String,
    val tripId: String? = null,
    val valueAtGrant: Double? = null,
    val seen: Boolean? = null
)

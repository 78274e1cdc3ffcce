/*
 * Serializable request whose single optional game field defaults to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForAchievementGrantsRequest(
    val game: String? = null,
)

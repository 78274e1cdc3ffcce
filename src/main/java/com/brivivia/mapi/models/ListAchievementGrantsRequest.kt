/*
 * Serializable request with optional game and user strings, both defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListAchievementGrantsRequest(
    val game: String? = null,
    val user: String? = null,
)

/*
 * Serializable request holding one optional game string, which defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListAchievementsRequest(
    val game: String? = null,
)

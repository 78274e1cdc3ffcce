/*
 * Serializable request whose optional filters default to null when not supplied.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyAchievementsRequest(
    val includeUnearned: Boolean? = null,
    val category: String? = null
)

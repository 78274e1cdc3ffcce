/*
 * Holds one streak record for kotlinx.serialization; the three nullable fields default to null
 * when absent from the input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyStreaksResponseItem(
    val type: String,
    val currentStreak: Int,
    val longestStreak: Int,
    val lastCheckIn: String? = null,
    val freezesAvailable: Int? = null,
    val frozen: Boolean? = null
)

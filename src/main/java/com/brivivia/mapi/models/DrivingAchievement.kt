/*
 * Holds one driving achievement as a kotlinx-serializable value; decoding needs the first seven
 * fields, while the five nullable ones default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DrivingAchievement(
    val id: String,
    val name: String,
    val description: String,
    val icon: String,
    val category: String,
    val requirement: String,
    val threshold: Double,
    val pointsReward: Double? = null,
    val electrumReward: Double? = null,
    val hidden: Boolean? = null,
    val order: Double? = null,
    val createdAt: String? = null
)

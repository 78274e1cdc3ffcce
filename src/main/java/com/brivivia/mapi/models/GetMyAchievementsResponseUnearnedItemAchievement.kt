/*
 * A serializable achievement record in which reward, visibility and ordering fields are optional
 * and default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field from id to threshold is missing, because those fields have no
 * defaults.
 */
@Serializable
data class GetMyAchievementsResponseUnearnedItemAchievement(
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
    val order: Double? = null
)

/*
 * Serializable level reward record; rewardId and description default to null, so decoding accepts
 * input without them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LevelReward(
    val id: String,
    val level: Double,
    val rewardType: String,
    val rewardId: String? = null,
    val rewardAmount: Double,
    val description: String? = null,
    val created: String,
)

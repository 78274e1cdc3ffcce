/*
 * Records one comet reward claim, linking event, user, farm and comet to the granted item and
 * quantity.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so every field must appear when decoding from JSON.
 */
@Serializable
data class FarmCometClaim(
    val id: String,
    val event: String,
    val user: String,
    val farm: String,
    val cometId: String,
    val rewardItemType: String,
    val rewardItemId: String,
    val rewardQuantity: Double,
    val claimedAt: String
)

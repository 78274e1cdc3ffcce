/*
 * Holds one traveler's visit to a farm as a serializable record: the items it requests, the reward
 * it offers, and when it arrives and departs.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Fields defaulting to null may be absent from decoded JSON; the fields without defaults must be
 * present or decoding fails.
 */
@Serializable
data class FarmTraveler(
    val id: String,
    val name: String,
    val appearance: JsonObject? = null,
    val farm: String,
    val requestedItems: JsonObject,
    val rewardItemType: String,
    val rewardItemId: String,
    val rewardQuantity: Double,
    val arrivedAt: String,
    val departsAt: String,
    val fulfilled: Boolean? = null,
    val fulfilledBy: String? = null,
    val fulfilledAt: String? = null,
    val updated: String? = null
)

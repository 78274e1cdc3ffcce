/*
 * Holds an id, user and farm reference with optional numeric counters and created and updated
 * strings, as a kotlinx.serialization model.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing counter or updated field takes its null default, while a missing id,
 * user, farm or created field makes decoding fail.
 */
@Serializable
data class FarmStats(
    val id: String,
    val user: String,
    val farm: String,
    val totalHarvests: Double? = null,
    val rotsHarvested: Double? = null,
    val deathcapHarvested: Double? = null,
    val euclidiumHarvested: Double? = null,
    val totalTilesTilled: Double? = null,
    val totalCropsPlanted: Double? = null,
    val totalCropsWatered: Double? = null,
    val farmExpansions: Double? = null,
    val connectionsAccepted: Double? = null,
    val connectionsSent: Double? = null,
    val farmsVisited: Double? = null,
    val decorationsPlaced: Double? = null,
    val itemsCrafted: Double? = null,
    val actionsAutomated: Double? = null,

    val created: String,
    val updated: String? = null,
)

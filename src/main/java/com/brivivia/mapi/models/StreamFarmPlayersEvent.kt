/*
 * Serializable stream event with a required type string; player and userId default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StreamFarmPlayersEvent(
    val type: String,
    val player: FarmPlayer? = null,
    val userId: String? = null,
)

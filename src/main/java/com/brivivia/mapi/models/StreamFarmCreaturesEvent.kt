/*
 * Serializable stream event pairing a type string with one FarmCreature.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StreamFarmCreaturesEvent(
    val type: String,

    val creature: FarmCreature
)

/*
 * Kotlinx-serializable response pairing a Farm object with a required awakening string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateFarmResponse(
    val farm: Farm,
    val awakening: String
)

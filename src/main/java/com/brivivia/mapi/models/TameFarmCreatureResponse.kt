/*
 * Serializable reply with a success flag; creature and message decode as null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TameFarmCreatureResponse(
    val success: Boolean,
    val creature: FarmCreature? = null,
    val message: String? = null,
)

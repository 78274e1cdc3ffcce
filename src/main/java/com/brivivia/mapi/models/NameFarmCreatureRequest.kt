/*
 * Pairs the creature and name strings in one kotlinx-serializable value, compared by field values.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class NameFarmCreatureRequest(
    val creature: String,
    val name: String
)

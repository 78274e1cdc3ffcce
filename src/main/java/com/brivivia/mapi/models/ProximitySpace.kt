/*
 * Serializable record of a proximity space whose config stays an untyped JSON object and whose
 * created stays a plain string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ProximitySpace(
    val id: String,
    val name: String,
    val config: JsonObject,
    val created: String
)

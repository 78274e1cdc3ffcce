/*
 * Serializable response pairing an arbitrary JSON object payload with an integer ttl.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GetWidgetDataResponse(
    val data: JsonObject,
    val ttl: Int,
)

/*
 * Serializable user embedding held as an arbitrary JSON object with a numeric version; a missing
 * updated field decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class UserEmbedding(
    val userId: String,
    val embedding: JsonObject,
    val version: Double,
    val created: String,
    val updated: String? = null
)

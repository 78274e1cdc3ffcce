/*
 * Serializable record pairing a postId with an embedding held as an untyped JsonObject.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ContentEmbedding(
    val postId: String,
    val embedding: JsonObject,
    val version: Double,
    val created: String,
    val updated: String? = null
)

package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.c_2

/**
 * Because updated defaults to null, decoding still succeeds when that key is absent.
 */
@Serializable
data class ContentEmbedding(
    val postId: String,
    val embedding: c_2,
    val version: Double,
    val created: String,
    val updated: String? = null
)

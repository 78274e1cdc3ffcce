/*
 * Carries one post's analysis result for kotlinx serialization; under default Json settings id,
 * postId, created and status must appear in input, while every other field decodes to null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * mediaType, sentiment and status stay raw JsonElement values, so any JSON shape decodes and
 * callers interpret them.
 */
@Serializable
data class PostAnalysis(
    val id: String,
    val postId: String,
    val mediaType: JsonElement? = null,
    val primaryThemes: List<String>? = null,
    val detectedObjects: List<String>? = null,
    val topics: List<String>? = null,
    val sentiment: JsonElement? = null,
    val textEmbedding: List<Double>? = null,
    val visualEmbedding: List<Double>? = null,
    val confidence: Double? = null,
    val modelVersion: String? = null,
    val status: JsonElement?,
    val errorMessage: String? = null,
    val created: String,
    val updated: String? = null,
)

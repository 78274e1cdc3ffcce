/*
 * Serializable alt-text result where only altText is required; confidence and language default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GenerateAltTextResponse(
    val altText: String,
    val confidence: Double? = null,
    val language: String? = null,
)

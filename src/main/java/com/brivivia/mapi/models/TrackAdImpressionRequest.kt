/*
 * Serializable request body; neither string has a default, so decoding JSON that lacks either key
 * throws.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TrackAdImpressionRequest(
    val creativeId: String,
    val placement: String,
)

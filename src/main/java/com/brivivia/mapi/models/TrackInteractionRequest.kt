/*
 * Serializable record of one post interaction; dwellTime may be omitted, becoming null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TrackInteractionRequest(
    val postId: String,
    val type: String,
    val dwellTime: Int? = null
)

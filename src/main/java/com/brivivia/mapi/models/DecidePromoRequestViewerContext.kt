package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Viewer context block in a DecidePromoRequest. Each key is optional.
 */
@Serializable
data class DecidePromoRequestViewerContext(
    val country: String? = null,
    val language: String? = null,
    val interests: List<String>? = null
)

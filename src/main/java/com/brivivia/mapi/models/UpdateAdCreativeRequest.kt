/*
 * Holds a serializable update for one ad creative, identified by its id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every property except id defaults to null, so any of them may be omitted.
 */
@Serializable
data class UpdateAdCreativeRequest(
    val id: String,
    val headline: String? = null,
    val body: String? = null,
    val ctaText: String? = null,
    val ctaUrl: String? = null,
    val imageIds: List<String>? = null,
    val videoId: String? = null,
    val active: Boolean? = null
)

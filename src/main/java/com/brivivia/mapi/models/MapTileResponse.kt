/*
 * Serializable tile reply; cached and source become null when absent from decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MapTileResponse(
    val tile: String,
    val contentType: String,
    val cached: Boolean? = null,
    val source: String? = null
)

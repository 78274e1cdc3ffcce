/*
 * Serializable tile string with its content type, width and height; cached may be omitted and then
 * defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MapTileRasterResponse(
    val tile: String,
    val contentType: String,
    val cached: Boolean? = null,
    val width: Int,
    val height: Int
)

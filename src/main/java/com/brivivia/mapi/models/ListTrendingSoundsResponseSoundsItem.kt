/*
 * One trending sound entry: fields that default to null may be missing, while id, name, duration
 * and reelCount are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTrendingSoundsResponseSoundsItem(
    val id: String,
    val name: String,
    val artistName: String? = null,
    val duration: Int,
    val previewUrl: String? = null,
    val reelCount: String,
    val coverImageUrl: String? = null,
)

/*
 * Sticker record, serialized with kotlinx.serialization, that points to its pack through packId.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Sticker(
    val id: String,
    val packId: String,
    val name: String,
    val shortcode: String? = null,
    val imageUrl: String,
    val animated: Boolean? = null,
    val width: Double? = null,
    val height: Double? = null,
    val created: String,
)

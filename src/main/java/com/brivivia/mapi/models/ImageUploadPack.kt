/*
 * Serializable record with an id, an upload URL and a creation value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageUploadPack(
    val id: String,
    val uploadURL: String,
    val created: String
)

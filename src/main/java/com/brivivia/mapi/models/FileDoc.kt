/*
 * Holds one file record decoded with kotlinx.serialization, which maps each property to a
 * same-named key.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable properties default to null and may be absent from the input; a missing non-null
 * property fails decoding.
 */
@Serializable
data class FileDoc(
    val id: String,
    val duration: Double? = null,
    val hostId: String,
    val width: Double? = null,
    val height: Double? = null,
    val modified: String? = null,
    val size: Double? = null,
    val status: String,
    val thumbnail: String? = null,
    val creator: String,
    val post: String? = null,
    @SerialName("public")
    val `public`: Boolean? = null,
    val chat: String? = null,
    val created: String,
    val updated: String? = null,
    val type: String,
    val host: String,
    val reason: String? = null,
    val supertype: String,
)

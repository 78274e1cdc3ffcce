/*
 * Holds one PngtuberDraft record as immutable kotlinx-serializable fields; only filename may be
 * missing from input, defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PngtuberDraft(
    val id: String,
    val creator: String,
    val avatarId: String,
    val mouthState: String,
    val uploadURL: String,
    val hostId: String,
    val created: String,
    val filename: String? = null
)

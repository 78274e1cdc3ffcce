/*
 * Models a group as a kotlinx.serialization data class, mapping JSON object keys onto its fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when a field without a default is missing, while fields defaulting to null may be
 * absent.
 */
@Serializable
data class Group (
    val id: String,
    val slug: String,
    val lowerSlug: String,
    val name: String,
    val creator: String,
    val owner: String,
    val created: String,
    @SerialName("private") val private: Boolean,
    val icon: String? = null,
    val background: String? = null,
    val updated: String? = null,
    val members: String,
    val isolated: String? = null,
    val deleted: String? = null,
    val pinnedPosts: List<String>? = null,
)

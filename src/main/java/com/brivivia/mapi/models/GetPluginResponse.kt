/*
 * Holds one plugin's metadata (identity, version, links, category, tags, permissions, install and
 * rating counts, status and timestamps) as a kotlinx.serialization data class.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields with a null default may be missing from the input and decode to null, while id, name,
 * slug, authorId, version, status and created have no default, so decoding fails when any is
 * absent.
 */
@Serializable
data class GetPluginResponse(
    val id: String,
    val name: String,
    val slug: String,
    val description: String? = null,
    val authorId: String,
    val version: String,
    val sourceUrl: String? = null,
    val iconUrl: String? = null,
    val screenshotUrls: List<String>? = null,
    val category: String? = null,
    val tags: List<String>? = null,
    val permissions: List<String>? = null,
    val installCount: Int? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val status: String,
    val created: String,
    val updated: String? = null
)

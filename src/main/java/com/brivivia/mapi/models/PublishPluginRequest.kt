/*
 * Serializable body for publishing a plugin. The five text fields are required, while icon,
 * screenshot ids, category, tags and permissions default to null, so callers may leave them out.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PublishPluginRequest(
    val name: String,
    val slug: String,
    val description: String,
    val version: String,
    val sourceUrl: String,
    val iconId: String? = null,
    val screenshotIds: List<String>? = null,
    val category: String? = null,
    val tags: List<String>? = null,
    val permissions: List<String>? = null
)

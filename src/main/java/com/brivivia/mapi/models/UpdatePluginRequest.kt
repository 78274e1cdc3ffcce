/*
 * Serializable record in which only id is required; each other field, including the three string
 * lists, defaults to null, so decoding accepts input that omits them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePluginRequest(
    val id: String,
    val description: String? = null,
    val version: String? = null,
    val sourceUrl: String? = null,
    val iconId: String? = null,
    val screenshotIds: List<String>? = null,
    val category: String? = null,
    val tags: List<String>? = null,
    val permissions: List<String>? = null
)

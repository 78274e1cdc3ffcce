/*
 * Serializable reply carrying the highlight's id, title and story ids; cover URL and creation text
 * default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStoryHighlightResponse(
    val id: String,
    val title: String,
    val storyIds: List<String>,
    val coverUrl: String? = null,
    val created: String? = null
)

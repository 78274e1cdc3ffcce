/*
 * Serializable request naming a highlight by id; title and story ids default to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStoryHighlightRequest(
    val id: String,
    val title: String? = null,
    val storyIds: List<String>? = null
)

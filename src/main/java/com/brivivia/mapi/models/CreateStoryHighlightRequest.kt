/*
 * Serializable request body carrying a highlight title and the story IDs to group.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateStoryHighlightRequest(
    val title: String,
    val storyIds: List<String>
)

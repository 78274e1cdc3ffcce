package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * A highlight group of a user's stories.
 */
@Serializable
data class StoryHighlight(
    val id: String,
    val userId: String,
    /** Name of the highlight */
    val title: String,
    /** URL of the highlight cover image, if any */
    val coverUrl: String? = null,
    /** IDs of the stories in this highlight */
    val storyIds: List<String>,
    val created: String,
    val updated: String? = null
)

package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * An emoji reaction on a story.
 */
@Serializable
data class StoryReaction(
    val id: String,
    val storyId: String,
    val userId: String,
    val emoji: String,
    val created: String
)

/*
 * Serializable record that one viewer saw one story, with the time kept as text.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StoryView(
    val storyId: String,
    val viewerId: String,
    val viewedAt: String
)

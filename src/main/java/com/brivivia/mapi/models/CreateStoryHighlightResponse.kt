/*
 * Serializable result of creating a highlight, echoing its title and story IDs; cover URL and
 * creation time default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateStoryHighlightResponse(
    val id: String,
    val title: String,
    val storyIds: List<String>,
    val coverUrl: String? = null,
    val created: String? = null
)

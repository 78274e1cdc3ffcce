/*
 * Serializable story highlight that lists its story ids; coverUrl and created become null when
 * missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStoryHighlightsResponseItem(
    val id: String,
    val title: String,
    val storyIds: List<String>,
    val coverUrl: String? = null,
    val created: String? = null
)

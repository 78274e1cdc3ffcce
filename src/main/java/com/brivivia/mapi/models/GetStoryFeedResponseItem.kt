/*
 * Groups a user's decoded stories; only username may be missing from input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStoryFeedResponseItem (
    val userId: String,
    val username: String? = null,
    val stories: List<GetStoryFeedResponseItemStoriesItem>,
)

package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response after removing a post from bookmarks
 */
@Serializable
data class UnbookmarkPostResponse(
    /**
     * Whether the unbookmarking was successful
     */
    val success: Boolean
)

/*
 * Serializable response body whose only content is a Boolean success flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class BookmarkPostResponse(
    val success: Boolean
)

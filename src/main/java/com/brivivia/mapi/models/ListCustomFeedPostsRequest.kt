/*
 * Serializable request keyed by feedId; limit and offset may be omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListCustomFeedPostsRequest(
    val feedId: String,
    val limit: Int? = null,
    val offset: Int? = null
)

/*
 * Serializable page of reply items plus a hasMore flag, both required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListForumRepliesResponse(
    val replies: List<ListForumRepliesResponseRepliesItem>,
    val hasMore: Boolean
)

/*
 * Serializable request where both groupId and query are required, since neither has a default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchForumThreadsRequest(
    val groupId: String,
    val query: String
)

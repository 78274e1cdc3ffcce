/*
 * One forum thread from a search result, serializable; category, reply count and creation time can
 * be absent and then default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchForumThreadsResponseItem(
    val id: String,
    val categoryId: String? = null,
    val title: String,
    val authorId: String,
    val replyCount: Int? = null,
    val created: String? = null,
)

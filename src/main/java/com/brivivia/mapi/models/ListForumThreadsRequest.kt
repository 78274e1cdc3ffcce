/*
 * Serializable thread-listing query for one category, with cursor and limit left null unless set.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListForumThreadsRequest(
    public val categoryId: String,
    public val cursor: String? = null,
    public val limit: Int? = null,
)

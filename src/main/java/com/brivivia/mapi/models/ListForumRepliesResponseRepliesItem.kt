/*
 * Holds one forum reply decoded with kotlinx.serialization; the four leading fields are required,
 * and the rest fall back to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListForumRepliesResponseRepliesItem(
    public val id: String,
    public val threadId: String,
    public val body: String,
    public val authorId: String,
    public val parentReplyId: String? = null,
    public val likeCount: Int? = null,
    public val isBestAnswer: Boolean? = null,
    public val created: String? = null,
)

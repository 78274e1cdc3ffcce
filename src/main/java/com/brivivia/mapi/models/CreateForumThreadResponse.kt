/*
 * Holds a created forum thread as decoded by kotlinx.serialization.
 */
package com.brivivia.mapi.models

/**
 * Pinned, locked, replyCount and created default to null, so input may omit them.
 */
@kotlinx.serialization.Serializable
data class CreateForumThreadResponse(
    val id: String,
    val categoryId: String,
    val title: String,
    val body: String,
    val authorId: String,
    val pinned: Boolean? = null,
    val locked: Boolean? = null,
    val replyCount: Int? = null,
    val created: String? = null
)

/*
 * Holds one forum thread as a kotlinx serializable value, with its identifiers, text, flags,
 * counters and timestamps.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields with a null default may be absent when decoding, while the seven without defaults must be
 * present or decoding fails; counts and timestamps are kept as strings.
 */
@Serializable
data class ForumThread(
    val id: String,
    val categoryId: String,
    val groupId: String,
    val authorId: String,
    val title: String,
    val body: String,
    val pinned: Boolean? = null,
    val locked: Boolean? = null,
    val replyCount: String? = null,
    val viewCount: String? = null,
    val likeCount: String? = null,
    val bestAnswerId: String? = null,
    val lastReplyAt: String? = null,
    val lastReplyBy: String? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null
)

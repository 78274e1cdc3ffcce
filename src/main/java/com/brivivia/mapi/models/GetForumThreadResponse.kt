/*
 * Carries one forum thread decoded by kotlinx.serialization, with optional flags, counters and
 * timestamp strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Keys that have no default must be present in the input; absent optional keys decode as null.
 */
@Serializable
data class GetForumThreadResponse(
    val id: String,
    val categoryId: String,
    val title: String,
    val body: String,
    val authorId: String,
    val pinned: Boolean? = null,
    val locked: Boolean? = null,
    val replyCount: Int? = null,
    val viewCount: Int? = null,
    val bestAnswerId: String? = null,
    val created: String? = null,
    val lastReplyAt: String? = null,
)

/*
 * Holds one story record as a serializable value, keeping counts and timestamps as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a field without a default is missing; absent fields that have defaults become
 * null.
 */
@Serializable
data class Story(
    val id: String,
    val authorId: String,
    val mediaType: String,
    val mediaUrl: String? = null,
    val text: String? = null,
    val backgroundColor: String? = null,
    val fontStyle: String? = null,
    val viewCount: String?=null,
    val reactionCount: String?=null,
    val expiresAt: String,
    val created: String,
    val deleted: String? = null
)

/*
 * Holds one decoded story, keeping its expiry and creation times as raw strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Missing nullable fields decode to null, while the fields without defaults must be present.
 */
@Serializable
data class GetStoriesResponseItem (
    val id: String,
    val userId: String,
    val mediaType: String,
    val mediaUrl: String? = null,
    val text: String? = null,
    val backgroundColor: String? = null,
    val expiresAt: String,
    val created: String,
    val viewCount: Int? = null,
)

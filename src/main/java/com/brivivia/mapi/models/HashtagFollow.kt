/*
 * Serializable pairing of a user id with a hashtag id; every field is required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class HashtagFollow(
    val userId: String,
    val hashtagId: String,
    val created: String
)

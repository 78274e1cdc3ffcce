/*
 * Serializable record linking a user id to a post id, with a creation string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Like(
    val userId: String,
    val postId: String,
    val created: String
)

/*
 * Serializable record of one user's typed reaction to a post, with timestamps.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Reaction(
    val userId: String,
    val postId: String,
    val created: String,
    val updated: String? = null,
    val type: String
)

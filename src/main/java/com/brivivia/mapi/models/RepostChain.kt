/*
 * Serializable record tying a post to its original and parent posts, plus a depth and a quote
 * flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RepostChain(
    val id: String,
    val originalPostId: String,
    val postId: String,
    val parentPostId: String,
    val depth: Double,
    val isQuote: Boolean,
    val created: String  
)

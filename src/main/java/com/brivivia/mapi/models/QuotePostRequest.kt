/*
 * Serializable payload of a post ID and body text, both required when decoded.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class QuotePostRequest(
    val postId: String,
    val body: String
)

/*
 * Serializable request with a required postId, while cursor and limit decode to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListRepostsOfPostRequest(
    val postId: String,
    val cursor: String? = null,
    val limit: Int? = null,
)

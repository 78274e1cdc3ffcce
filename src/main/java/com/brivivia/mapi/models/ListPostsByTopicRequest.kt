/*
 * Serializable request for a topic's posts; cursor and limit may be omitted and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPostsByTopicRequest(
    val topicId: String,
    val cursor: String? = null,
    val limit: Int? = null
)

package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/** Request for listing scheduled posts. */
@Serializable
data class ListScheduledPostsRequest(
    val cursor: String? = null,
    val limit: Int? = null,
)

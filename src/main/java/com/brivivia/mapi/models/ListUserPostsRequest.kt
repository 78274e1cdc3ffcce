package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.b_2

/**
 * Only user is required when decoding; any omitted field becomes null.
 */
@Serializable
data class ListUserPostsRequest(
    val groups: b_2? = null,
    val tags: List<String>? = null,
    val before: String? = null,
    val user: b_2,
)

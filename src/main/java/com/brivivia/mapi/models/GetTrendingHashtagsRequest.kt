/*
 * Serializable request for trending hashtags; every field is optional and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTrendingHashtagsRequest(
    val period: String? = null,
    val limit: Int? = null,
    val groupId: String? = null
)

/*
 * Decodes one page of post performance results with kotlinx.serialization; any absent field stays
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetContentPerformanceResponse(
    val posts: List<GetContentPerformanceResponsePostsItem>? = null,
    val total: Double? = null,
    val page: Double? = null,
    val pageSize: Double? = null
)

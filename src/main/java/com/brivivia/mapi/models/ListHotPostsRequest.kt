/*
 * Optional paging and filter parameters, serialized with kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class ListHotPostsRequest(
    val page: Int? = null,
    val group: String? = null,
    val range: String? = null
)

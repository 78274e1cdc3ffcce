/*
 * Serializable response whose subscribers list is required; nextCursor and totalCount default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetCreatorSubscribersResponse(
    val subscribers: List<GetCreatorSubscribersResponseSubscribersItem>,
    val nextCursor: String? = null,
    val totalCount: Int? = null
)

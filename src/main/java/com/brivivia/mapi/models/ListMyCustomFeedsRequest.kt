package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The request input type for the listMyCustomFeeds endpoint.
 */
@Serializable
data class ListMyCustomFeedsRequest(
    val limit: Int? = null,
)

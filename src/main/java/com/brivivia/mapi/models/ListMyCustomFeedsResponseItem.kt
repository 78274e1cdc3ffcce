package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * A custom feed item.
 */
@Serializable
data class ListMyCustomFeedsResponseItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val isPublic: Boolean? = null,
    val subscriberCount: Int? = null,
    val isOwner: Boolean? = null,
)

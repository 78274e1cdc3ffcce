/*
 * Serializable entry requiring id, name and subscriberCount; description and creatorId default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPublicCustomFeedsResponseItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val creatorId: String? = null,
    val subscriberCount: Int
)

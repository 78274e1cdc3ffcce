/*
 * Serializable trending-hashtag entry where count and trend stay strings, each defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTrendingHashtagsResponseItem(
    val hashtag: String? = null,
    val count: String? = null,
    val trend: String? = null
)

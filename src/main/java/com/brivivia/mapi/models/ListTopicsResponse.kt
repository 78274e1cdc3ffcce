/*
 * Serializable pair of a required list of topic items and a required hasMore flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTopicsResponse(
    val topics: List<ListTopicsResponseTopicsItem>,
    val hasMore: Boolean
)

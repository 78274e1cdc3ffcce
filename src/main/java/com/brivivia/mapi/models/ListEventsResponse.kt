/*
 * Serializable page of event items plus a hasMore flag; neither has a default, so decoding
 * requires both.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListEventsResponse(
    val events: List<ListEventsResponseEventsItem>,
    val hasMore: Boolean,
)

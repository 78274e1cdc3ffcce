/*
 * Serializable response that pairs a required list of Call values with a required list of
 * participant items.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListActiveCallsResponse(
    val calls: List<Call>,
    val participants: List<ListActiveCallsResponseParticipantsItem>,
)

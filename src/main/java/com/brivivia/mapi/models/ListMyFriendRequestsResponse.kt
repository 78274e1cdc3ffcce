/*
 * Serializable pair of friend-request ID lists, sent and received, both required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyFriendRequestsResponse(
    val sent: List<String>,
    val received: List<String>,
)

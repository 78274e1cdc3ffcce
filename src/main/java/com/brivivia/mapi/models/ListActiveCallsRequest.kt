/*
 * Serializable request with an optional call type and an optional list of reference ids.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListActiveCallsRequest(
    val callType: String? = null,
    val referenceIds: List<String>? = null,
)

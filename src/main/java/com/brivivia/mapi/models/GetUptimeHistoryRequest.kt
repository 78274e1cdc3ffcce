/*
 * Serializable request for one service; days may be absent from input and then stays null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUptimeHistoryRequest(
    val service: String,
    val days: Int? = null,
)

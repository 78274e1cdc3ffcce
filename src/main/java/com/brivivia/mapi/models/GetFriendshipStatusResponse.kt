/*
 * Carries a friendship status left as raw JSON, plus an optional bondId.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetFriendshipStatusResponse(
    val status: JsonElement?,
    val bondId: String? = null,
)

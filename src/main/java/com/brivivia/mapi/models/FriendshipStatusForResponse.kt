/*
 * Serializable reply whose status stays an untyped JsonElement, accepting any JSON value or null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class FriendshipStatusForResponse(
    val status: JsonElement?
)

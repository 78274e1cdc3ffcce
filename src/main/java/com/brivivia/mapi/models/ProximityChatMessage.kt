/*
 * Holds one chat message tied to a space, author and channel, as a serializable data class.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the seven is missing.
 */
@Serializable
data class ProximityChatMessage(
    val id         : String,
    val spaceId    : String,
    val authorId   : String,
    val authorName : String,
    val channel    : String,
    val body       : String,
    val created    : String,
)

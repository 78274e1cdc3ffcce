/*
 * Serializable request body that pairs a chat identifier with a game string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendGameInviteRequest(
    val chat: String,
    val game: String
)

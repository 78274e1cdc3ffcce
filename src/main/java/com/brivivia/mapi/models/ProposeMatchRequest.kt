/*
 * Serializable payload carrying two plain strings, user and game.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ProposeMatchRequest(
    val user: String,
    val game: String
)

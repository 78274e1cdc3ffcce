/*
 * Serializable request naming a match and game to share; body may be omitted when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ShareGameResultRequest(
    val matchId: String,
    val game: String,
    val body: String? = null
)

/*
 * A serializable payload that names one game; decoding requires the game field.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyHighScoreRequest(
    val game: String
)

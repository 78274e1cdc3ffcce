/*
 * Serializable reply with games, developers and publishers; each list defaults to null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGamesResponse(
    val games: List<Game>? = null,
    val developers: List<Developer>? = null,
    val publishers: List<Publisher>? = null,
)

/*
 * Serializable record of one replay move: turn, player, square, board text and creation string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTtfReplayResponseMovesItem(
    val turn: Int,
    val player: String,
    val square: Int,
    val board: String,
    val created: String,
)

/*
 * Records one move with its match, turn, player, square and board.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs every one present.
 */
@Serializable
data class TtfMoveHistory(
    val id: String,
    val match: String,
    val turn: Double,
    val player: String,
    val square: Double,
    val board: String,
    val created: String
)

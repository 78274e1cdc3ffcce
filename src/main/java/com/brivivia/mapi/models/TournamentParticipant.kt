/*
 * Holds one user's entry in a tournament as a record kotlinx.serialization can encode and decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The four nullable fields default to null, so decoding accepts input that omits them.
 */
@Serializable
data class TournamentParticipant(
    val id: String,
    val tournament: String,
    val user: String,
    val seed: Double? = null,
    val eliminated: Boolean? = null,
    val eliminatedRound: Double? = null,
    val finalPlacement: Double? = null,
    val joined: String
)

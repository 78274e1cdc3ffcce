/*
 * Serializable tournament-creation payload whose optional startsAt defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateTournamentRequest(
    val title: String,
    val game: String,
    val format: String,
    val maxParticipants: Int,
    val startsAt: String? = null
)

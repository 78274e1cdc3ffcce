/*
 * Serializable payload holding one tournament with its participant and match lists, all three
 * required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTournamentResponse(
    val tournament: Tournament,
    val participants: List<GetTournamentResponseParticipantsItem>,
    val matches: List<GetTournamentResponseMatchesItem>,
)

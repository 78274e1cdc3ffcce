package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * A participant with the user's display name; only the participant is required.
 */
@Serializable
data class GetTournamentResponseParticipantsItem(
    val participant: TournamentParticipant,
    val username: String? = null,
    val avatar: String? = null
)

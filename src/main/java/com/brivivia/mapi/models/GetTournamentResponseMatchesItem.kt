/*
 * Serializable match entry placed by round and position; player and winner fields may be absent
 * and then decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTournamentResponseMatchesItem(
    val id: String,
    val round: Int,
    val position: Int,
    val playerA: String? = null,
    val playerB: String? = null,
    val winner: String? = null,
    val status: String,
)

/*
 * Serializable request carrying one required id string, which must be present to decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForProposalAcceptanceRequest(
    val id: String
)

/*
 * Serializable response carrying proposal and user lists; neither field has a default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMatchProposalsResponse(val proposals: List<MatchProposal>, val users: List<User>)

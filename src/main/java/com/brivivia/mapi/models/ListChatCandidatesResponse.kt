/*
 * Serializable response that wraps a required list of candidate items.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatCandidatesResponse(
    val candidates: List<ListChatCandidatesResponseCandidatesItem>
)

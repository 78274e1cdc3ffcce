/*
 * Vote reply whose fields both fall back to null when missing from decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VotePollResponse(
    val success: Boolean? = null,
    val poll: VotePollResponsePoll? = null
)

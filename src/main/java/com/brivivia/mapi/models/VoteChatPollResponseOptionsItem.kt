/*
 * Serializable poll option entry whose fields all default to null, so missing keys still decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VoteChatPollResponseOptionsItem(
    val id: Int? = null,
    val text: String? = null,
    val votes: String? = null
)

/*
 * One poll option; each field defaults to null when missing on decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChatPollResponseOptionsItem(
    val id: Int? = null,
    val text: String? = null,
    val votes: String? = null
)
